/*
 * Binds the personal report screen to a view model and a presenter. The view model's
 * email-verified flag chooses the description text and which of the two buttons is visible. Its
 * email field fills the email text. Setters and observable change callbacks set bits in
 * mDirtyFlags, and executeBindings takes and clears those bits, then updates only the sections
 * whose masks match. The verify and send buttons share one click entry point that reads mListener
 * at click time, and the included toolbar binding is run after this binding's own updates.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class FragmentPersonalReportBindingImpl extends FragmentPersonalReportBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots; slot 0, the root, includes the toolbar layout, whose binding lands in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_multiline_toolbar"},
            new int[] {5},
            new int[] {com.caldaro.headache.R.layout.view_multiline_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id into slots 6 to 9; the constructor exposes them as
        // fields, but no binding expression updates them.
        sViewsWithIds.put(R.id.leftGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.emailSubtitleText, 9);
    }
    @NonNull
    private final com.caldaro.headache.databinding.ViewMultilineToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Ids 1 and 2 select the cases in _internalCallbackOnClick: 1 for verifyEmailButton, 2 for
     * sendPersonalReportButton.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;

    public FragmentPersonalReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 and 2 both hold the view model's isEmailVerified, and 1 holds
        // its email field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.descriptionText.setTag(null);
        this.emailText.setTag(null);
        this.mboundView0 = (com.caldaro.headache.databinding.ViewMultilineToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sendPersonalReportButton.setTag(null);
        this.verifyEmailButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets listeners, texts and visibilities even
        // with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x37, 0x31, 0x32, 0x34, 0x20), so
                // this single bit re-runs all sections.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar keeps this binding pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There is no activity variable here; any id other than these two returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.personalreport.presenter.PersonalReportPresenter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.personalreport.view.PersonalReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.caldaro.headache.personalreport.presenter.PersonalReportPresenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No section of executeBindings tests bit 0x8; the listener is read from mListener
            // only when a button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.caldaro.headache.personalreport.view.PersonalReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each of the three value masks, so a new view model refreshes
            // description, email and visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The verified flag is watched in two slots: a change on slot 0 refreshes only the
        // description (bit 0x1), and a change on slot 2 refreshes only the visibilities (bit 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailVerified((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailVerified1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelIsEmailVerified(androidx.databinding.ObservableBoolean ViewModelIsEmailVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailVerified1(androidx.databinding.ObservableBoolean ViewModelIsEmailVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so changes that arrive during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        int viewModelIsEmailVerifiedGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsEmailVerifiedGetDescriptionText = null;
        com.caldaro.headache.personalreport.presenter.PersonalReportPresenter listener = mListener;
        int viewModelIsEmailVerifiedGetViewGONEViewVISIBLE = 0;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsEmailVerified = null;
        boolean viewModelIsEmailVerifiedGet = false;
        com.caldaro.headache.personalreport.view.PersonalReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmailVerified1 = null;
        boolean viewModelIsEmailVerified1Get = false;

        // 0x37 is the union of the three section masks below, so the view model is read only when
        // at least one section needs it.
        if ((dirtyFlags & 0x37L) != 0) {


                // Mask 0x31 = 0x1 | 0x10 | 0x20. If verified is true, the description is
                // send_personal_report_description; if it is false, or the view model or flag is
                // null, it is verify_your_email.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmailVerified
                            viewModelIsEmailVerified = viewModel.isEmailVerified();
                        }
                        // Re-registering on each pass follows a swapped view model; null drops the
                        // earlier registration in slot 0.
                        updateRegistration(0, viewModelIsEmailVerified);


                        if (viewModelIsEmailVerified != null) {
                            // read viewModel.isEmailVerified.get()
                            viewModelIsEmailVerifiedGet = viewModelIsEmailVerified.get();
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if(viewModelIsEmailVerifiedGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.isEmailVerified.get() ? send_personal_report_description : verify_your_email
                        viewModelIsEmailVerifiedGetDescriptionText = descriptionText.getResources().getString(viewModelIsEmailVerifiedGet
                                ? R.string.send_personal_report_description
                                : R.string.verify_your_email);
                }
                // Mask 0x32 = 0x2 | 0x10 | 0x20; a null view model or email field leaves the email
                // text null.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateRegistration(1, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
                // Mask 0x34 = 0x4 | 0x10 | 0x20. When verified is true, verifyEmailButton is GONE
                // and sendPersonalReportButton is VISIBLE; when it is false or missing, the
                // reverse holds.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmailVerified
                            viewModelIsEmailVerified1 = viewModel.isEmailVerified();
                        }
                        updateRegistration(2, viewModelIsEmailVerified1);


                        if (viewModelIsEmailVerified1 != null) {
                            // read viewModel.isEmailVerified.get()
                            viewModelIsEmailVerified1Get = viewModelIsEmailVerified1.get();
                        }
                        if ((dirtyFlags & 0x34L) != 0) {
                            if(viewModelIsEmailVerified1Get) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read viewModel.isEmailVerified.get() ? View.GONE : View.VISIBLE
                        viewModelIsEmailVerifiedGetViewGONEViewVISIBLE = (viewModelIsEmailVerified1Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        if ((dirtyFlags & 0x34L) != 0) {
                            if(!viewModelIsEmailVerified1Get) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read !viewModel.isEmailVerified.get() ? View.GONE : View.VISIBLE
                        viewModelIsEmailVerifiedGetViewVISIBLEViewGONE = (!viewModelIsEmailVerified1Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }
        // Each view update below is guarded by the same mask that computed its value, so a value
        // is never applied without having been computed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelIsEmailVerifiedGetDescriptionText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmailGet);
        }
        // Only the catch-all bit 0x20 attaches the click listeners, so they are set on
        // invalidateAll and not on each rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.sendPersonalReportButton.setOnClickListener(mCallback20);
            this.verifyEmailButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.sendPersonalReportButton.setVisibility(viewModelIsEmailVerifiedGetViewVISIBLEViewGONE);
            this.verifyEmailButton.setVisibility(viewModelIsEmailVerifiedGetViewGONEViewVISIBLE);
        }
        // The toolbar's bindings run after this binding's own.
        executeBindingsOn(mboundView0);
    }
    // listener callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from verifyEmailButton; does nothing while no listener is set.
            case 1: {
                // listener
                com.caldaro.headache.personalreport.presenter.PersonalReportPresenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onEmailVerificationSelected();
                }
                break;
            }
            // Reached from sendPersonalReportButton; does nothing while no listener is set.
            case 2: {
                // listener
                com.caldaro.headache.personalreport.presenter.PersonalReportPresenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSendPersonalReportSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmailVerified
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.isEmailVerified
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isEmailVerified.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !viewModel.isEmailVerified.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isEmailVerified.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isEmailVerified.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.isEmailVerified.get() ? send_personal_report_description : verify_your_email
        flag 11 (0x800L): viewModel.isEmailVerified.get() ? send_personal_report_description : verify_your_email
    flag mapping end*/
}
