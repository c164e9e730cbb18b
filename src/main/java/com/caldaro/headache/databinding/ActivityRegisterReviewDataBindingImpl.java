/*
 * Concrete binding for the registration review screen; it keeps eight observable view model fields
 * and a listener in sync with the views. Each observable is registered under a local slot from 0
 * to 7, and a change in it sets its own bit in mDirtyFlags. setViewModel, setListener and
 * invalidateAll set bits 0x200, 0x100 and 0x400 instead. The resulting rebind runs
 * executeBindings, which snapshots and clears the flags, rereads only the values whose bits are
 * set, and writes them into the views. The two switches write back into the view model, and clicks
 * on the terms text and the register button reach the listener through _internalCallbackOnClick.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class ActivityRegisterReviewDataBindingImpl extends ActivityRegisterReviewDataBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots 12 to 15 in the
        // bindings array; mapBindings finds the bound views in slots 0 to 11 by itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rpv_progress, 12);
        sViewsWithIds.put(R.id.sv_register, 13);
        sViewsWithIds.put(R.id.tv_header, 14);
        sViewsWithIds.put(R.id.tv_agree_newsletter, 15);
    }
    /**
     * Two-way half of the accept-terms switch: when the checked state changes, it copies that
     * state into viewModel.hasAcceptedTerms. It reads mViewModel at event time, so it stays
     * correct after setViewModel without being reinstalled. It does nothing while the view model
     * or its field is null.
     */
    private androidx.databinding.InverseBindingListener swAcceptTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAcceptedTerms.get()
            //         is viewModel.hasAcceptedTerms.set((isChecked))
            boolean isChecked = swAcceptTerms.isChecked();
            // The local copy means the null check and the set both use the same view model
            // reference.
            com.caldaro.headache.register.view.RegisterReviewDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hasAcceptedTerms != null
            boolean viewModelHasAcceptedTermsJavaLangObjectNull = false;
            // viewModel.hasAcceptedTerms
            androidx.databinding.ObservableBoolean viewModelHasAcceptedTerms = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHasAcceptedTerms = viewModel.getHasAcceptedTerms();

                viewModelHasAcceptedTermsJavaLangObjectNull = (viewModelHasAcceptedTerms) != (null);
                if (viewModelHasAcceptedTermsJavaLangObjectNull) {



                    // Setting the observable fires onFieldChange for slot 4, which schedules a
                    // rebind that enables or disables btRegister to match the switch.
                    viewModelHasAcceptedTerms.set((isChecked));
                }
            }
        }
    };
    /**
     * Same write-back for the newsletter switch into viewModel.hasAgreedNewsletter. The change
     * returns through slot 2 and only re-sets this switch.
     */
    private androidx.databinding.InverseBindingListener swAgreeNewsletterandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAgreedNewsletter.get()
            //         is viewModel.hasAgreedNewsletter.set((isChecked))
            boolean isChecked = swAgreeNewsletter.isChecked();
            com.caldaro.headache.register.view.RegisterReviewDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hasAgreedNewsletter != null
            boolean viewModelHasAgreedNewsletterJavaLangObjectNull = false;
            // viewModel.hasAgreedNewsletter
            androidx.databinding.ObservableBoolean viewModelHasAgreedNewsletter = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHasAgreedNewsletter = viewModel.getHasAgreedNewsletter();

                viewModelHasAgreedNewsletterJavaLangObjectNull = (viewModelHasAgreedNewsletter) != (null);
                if (viewModelHasAgreedNewsletterJavaLangObjectNull) {



                    viewModelHasAgreedNewsletter.set((isChecked));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 16-element array, slots 0 to 15, with the views this
     * binding needs.
     */
    public ActivityRegisterReviewDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterReviewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange.
        // Each array index below must agree with the slot mapBindings assigned to that view.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags used to locate the bound views, so those views no longer carry binding
        // markers; setRootTag then attaches this binding to the root.
        this.btRegister.setTag(null);
        this.etBirthday.setTag(null);
        this.etCoupon.setTag(null);
        this.etEmail.setTag(null);
        this.etGender.setTag(null);
        this.etName.setTag(null);
        this.etParentEmail.setTag(null);
        this.root.setTag(null);
        this.swAcceptTerms.setTag(null);
        this.swAgreeNewsletter.setTag(null);
        this.toolbar.setTag(null);
        this.tvAcceptTerms.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are what _internalCallbackOnClick switches on: 1 is attached to
        // tvAcceptTerms and 2 to btRegister.
        mCallback39 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x400 flag, so the first executeBindings pass runs every branch and
        // installs the click and switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone already selects every block in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including field changes not yet flushed, means the views lag behind the
            // view model or listener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 17 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell that the variable is not part of this layout.
        if (9 == variableId) {
            setListener((com.caldaro.headache.register.presenter.RegisterReviewDataListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.register.view.RegisterReviewDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.register.presenter.RegisterReviewDataListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x100 is read only by the 0x500 check at the end of executeBindings, so a new
            // listener re-wires just the toolbar back action. The click callbacks read mListener
            // when clicked.
            mDirtyFlags |= 0x100L;
        }
        // The binding is itself observable, so observers of property 9 hear about the new listener
        // before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterReviewDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view model mask, 0x601 through 0x680. Replacing the view
            // model therefore rereads and re-registers all eight observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot given to
        // updateRegistration in executeBindings, so the cast in each case must match the type
        // registered at that slot. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAgreedNewsletter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasAcceptedTerms((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCouponCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDateOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelParentEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField or ObservableBoolean reports
        // on set; any other id is ignored and returns false. The same rule holds in the seven
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAgreedNewsletter(androidx.databinding.ObservableBoolean ViewModelHasAgreedNewsletter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAcceptedTerms(androidx.databinding.ObservableBoolean ViewModelHasAcceptedTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.databinding.ObservableField<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelParentEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGet = null;
        boolean viewModelHasAgreedNewsletterGet = false;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelParentEmailGet = null;
        com.caldaro.headache.register.presenter.RegisterReviewDataListener listener = mListener;
        com.caldaro.headache.register.view.RegisterReviewDataViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelHasAcceptedTermsGet = false;
        java.lang.String viewModelCouponCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGender = null;
        androidx.databinding.ObservableBoolean viewModelHasAgreedNewsletter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelHasAcceptedTerms = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        boolean viewModelCouponCodeJavaLangStringIsEmpty = false;
        int viewModelCouponCodeViewModelCouponCodeJavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateOfBirth = null;
        java.lang.String viewModelDateOfBirthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelParentEmail = null;

        // 0x6ff covers the eight field bits plus the view model and all-bindings bits. When only
        // 0x100, the listener bit, is set, all the reads are skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each mask is 0x600 plus one field bit. For example, after gender alone changes
            // dirtyFlags is 0x1, so only this block and the etGender write below run and the other
            // seven fields stay as they are.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Registers even when viewModelGender is null. That removes the registration
                    // on the previous observable, so a replaced view model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.get()
                        viewModelGenderGet = viewModelGender.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateRegistration(1, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAgreedNewsletter
                        viewModelHasAgreedNewsletter = viewModel.getHasAgreedNewsletter();
                    }
                    updateRegistration(2, viewModelHasAgreedNewsletter);


                    if (viewModelHasAgreedNewsletter != null) {
                        // read viewModel.hasAgreedNewsletter.get()
                        viewModelHasAgreedNewsletterGet = viewModelHasAgreedNewsletter.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAcceptedTerms
                        viewModelHasAcceptedTerms = viewModel.getHasAcceptedTerms();
                    }
                    updateRegistration(4, viewModelHasAcceptedTerms);


                    if (viewModelHasAcceptedTerms != null) {
                        // read viewModel.hasAcceptedTerms.get()
                        viewModelHasAcceptedTermsGet = viewModelHasAcceptedTerms.get();
                    }
            }
            // The coupon block also derives etCoupon's visibility, so text and visibility are
            // always recomputed together from the same read.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCode
                        viewModelCouponCode = viewModel.getCouponCode();
                    }
                    updateRegistration(5, viewModelCouponCode);


                    if (viewModelCouponCode != null) {
                        // read viewModel.couponCode.get()
                        viewModelCouponCodeGet = viewModelCouponCode.get();
                    }


                    // A null coupon code leaves isEmpty false, so etCoupon stays VISIBLE; only an
                    // empty string hides it. For example, an empty code gives GONE and any
                    // non-empty code gives VISIBLE.
                    if (viewModelCouponCodeGet != null) {
                        // read viewModel.couponCode.get().isEmpty()
                        viewModelCouponCodeJavaLangStringIsEmpty = viewModelCouponCodeGet.isEmpty();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelCouponCodeJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.couponCode.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelCouponCodeViewModelCouponCodeJavaLangStringIsEmptyViewGONEViewVISIBLE = ((viewModelCouponCodeJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateRegistration(6, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.get()
                        viewModelDateOfBirthGet = viewModelDateOfBirth.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parentEmail
                        viewModelParentEmail = viewModel.getParentEmail();
                    }
                    updateRegistration(7, viewModelParentEmail);


                    if (viewModelParentEmail != null) {
                        // read viewModel.parentEmail.get()
                        viewModelParentEmailGet = viewModelParentEmail.get();
                    }
            }
        }
        // The register button is enabled exactly while hasAcceptedTerms is true; with no view
        // model the value stays false, so the button is disabled. The setChecked adapter only
        // changes the switch when its state differs, so the write-back from the switch listener
        // does not loop.
        if ((dirtyFlags & 0x610L) != 0) {

            this.btRegister.setEnabled(viewModelHasAcceptedTermsGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAcceptTerms, viewModelHasAcceptedTermsGet);
        }
        // Listeners are installed only on the all-bindings pass. They read mListener or mViewModel
        // when triggered, so later setter calls need no reinstall. The null
        // OnCheckedChangeListener means no callback runs beyond the inverse binding.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btRegister.setOnClickListener(mCallback40);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swAcceptTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, swAcceptTermsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swAgreeNewsletter, (android.widget.CompoundButton.OnCheckedChangeListener)null, swAgreeNewsletterandroidCheckedAttrChanged);
            this.tvAcceptTerms.setOnClickListener(mCallback39);
        }
        // The text fields are one-way: edits in them are not written back to the view model, only
        // overwritten on the next pass for their bit.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday, viewModelDateOfBirthGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoupon, viewModelCouponCodeGet);
            this.etCoupon.setVisibility(viewModelCouponCodeViewModelCouponCodeJavaLangStringIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGender, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelFullNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etParentEmail, viewModelParentEmailGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAgreeNewsletter, viewModelHasAgreedNewsletterGet);
        }
        // 0x500 means the listener bit or the all-bindings bit; a null listener is passed through
        // to setBackListener unchanged.
        if ((dirtyFlags & 0x500L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
    }
    /**
     * Built once in the constructor with ids 1 and 2 and kept for the binding's lifetime.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener at click time and skips the call when it is null, so clicks
        // before setListener have no effect.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.caldaro.headache.register.presenter.RegisterReviewDataListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onTermsAndConditionsSelected();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.caldaro.headache.register.presenter.RegisterReviewDataListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onFinishSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.hasAgreedNewsletter
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.hasAcceptedTerms
        flag 5 (0x20L): viewModel.couponCode
        flag 6 (0x40L): viewModel.dateOfBirth
        flag 7 (0x80L): viewModel.parentEmail
        flag 8 (0x100L): listener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): viewModel.couponCode.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.couponCode.get().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
