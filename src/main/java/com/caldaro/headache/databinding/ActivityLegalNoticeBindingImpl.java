/*
 * Binds the legal notice screen's views to a LegalNoticeListener and a LegalNoticeViewModel, using
 * a 64-bit dirty mask so that each change marks only what must be redrawn. The setters and the two
 * observed ObservableField slots OR bits into mDirtyFlags and then request a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, and updates only the views whose
 * bits are set. The build date is bound both ways: text in tvDate is written back into
 * viewModel.buildDate through an InverseBindingListener. Clicks on ceInfoImage are forwarded to
 * the listener through a callback with source id 1.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityLegalNoticeBindingImpl extends ActivityLegalNoticeBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets nothing to resolve for includes.
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array, here slots 5 to 16. Slots 0 to 4
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_legal_notice, 5);
        sViewsWithIds.put(2131362686, 6);
        sViewsWithIds.put(R.id.tv_app_name, 7);
        sViewsWithIds.put(R.id.date_image, 8);
        sViewsWithIds.put(R.id.tv_date_header, 9);
        sViewsWithIds.put(R.id.company_image, 10);
        sViewsWithIds.put(R.id.tv_company_header, 11);
        sViewsWithIds.put(R.id.tv_company, 12);
        sViewsWithIds.put(R.id.representative_image, 13);
        sViewsWithIds.put(R.id.tv_representative_header, 14);
        sViewsWithIds.put(R.id.tv_representative, 15);
        sViewsWithIds.put(R.id.ce_image, 16);
    }
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * Bit meanings: 0x1 means the buildDate field changed, 0x2 the buildNumber field, 0x4 the
     * listener, 0x8 the view model, and 0x10 a full invalidate. The all-ones start value is
     * replaced by 0x10 in the constructor's invalidateAll before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLegalNoticeBindingImpl(@Nullable  androidx.databinding.DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        // 17 is the size of the bindings array, with one slot for each index from 0 to 16 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLegalNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local field slots, matching slot 0 (buildDate) and slot 1
        // (buildNumber) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views, so the views no
        // longer carry them.
        this.ceInfoImage.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        this.tvDate.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every branch of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x14, 0x10), so this one bit redoes every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 goes to setListener and id 17 goes to setViewModel. Any other id returns
        // false so the caller knows the variable was not taken; a value of the wrong type throws
        // ClassCastException.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.LegalNoticeListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.LegalNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.LegalNoticeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 only feeds mask 0x14, so a new listener only re-runs the toolbar
            // back-listener update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.LegalNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both the build date
            // and the build number and re-registers both observed slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for buildDate and 1 for
        // buildNumber. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuildDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBuildNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuildDate(androidx.databinding.ObservableField<java.lang.String> ViewModelBuildDate, int fieldId) {
        // A fieldId of 0 is reported when the field's value as a whole changes. Other ids return
        // false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelBuildNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBuildDateGet = null;
        java.lang.String stringFormatLegalNoticeVersionNumberViewModelBuildNumber = null;
        com.caldaro.headache.profile.presenter.LegalNoticeListener listener = mListener;
        com.caldaro.headache.profile.view.LegalNoticeViewModel viewModel = mViewModel;
        java.lang.String viewModelBuildNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuildDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuildNumber = null;

        // 0x1b is the union of the date mask 0x19 and the version mask 0x1a. Reads are skipped
        // when only the listener bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buildDate
                    viewModelBuildDate = viewModel.getBuildDate();
                }
                // Registers slot 0 on whatever field the current view model returns, so later
                // set() calls on it reach onFieldChange. With no view model this registers null.
                updateRegistration(0, viewModelBuildDate);

                if (viewModelBuildDate != null) {
                    viewModelBuildDateGet = viewModelBuildDate.get();
                }
            }
            // For example, a build number of "42" is passed as the argument to the
            // legal_notice_version_number string resource. A missing view model or field passes
            // null as that argument.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buildNumber
                    viewModelBuildNumber = viewModel.getBuildNumber();
                }
                updateRegistration(1, viewModelBuildNumber);

                if (viewModelBuildNumber != null) {
                    viewModelBuildNumberGet = viewModelBuildNumber.get();
                }

                // read String.format(@string/legal_notice_version_number, viewModel.buildNumber)
                stringFormatLegalNoticeVersionNumberViewModelBuildNumber = tvVersion.getResources().getString(R.string.legal_notice_version_number, viewModelBuildNumberGet);
            }
        }
        // The click listener and text watcher are attached only on a full invalidate, not on every
        // value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ceInfoImage.setOnClickListener(mCallback25);
            // Only the after-text-changed hook is set, and it runs tvDateandroidTextAttrChanged to
            // push edits back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener is passed even when it is null.
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same pass also runs when the inverse listener writes a typed date back, since
            // that set() marks bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelBuildDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, stringFormatLegalNoticeVersionNumberViewModelBuildNumber);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.caldaro.headache.profile.presenter.LegalNoticeListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is copied into a local first, so a concurrent setListener cannot change it
        // between the null check and the call. sourceId is not checked because this binding
        // creates only callback id 1.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onInstructionsSelected();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buildDate.set(_is)
            //         is tvDate.getText()
            java.lang.String tvDategetText = null;
            // tvDate.getText()
            tvDategetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.buildDate != null
            boolean viewModelBuildDateJavaLangObjectNull = false;
            // viewModel.buildDate
            androidx.databinding.ObservableField<java.lang.String> viewModelBuildDate = null;
            // viewModel
            com.caldaro.headache.profile.view.LegalNoticeViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.buildDate
                viewModelBuildDate = viewModel.getBuildDate();
                // viewModel.buildDate != null
                viewModelBuildDateJavaLangObjectNull = (viewModelBuildDate) != (null);
                // The edit is written back only when both the view model and its buildDate field
                // exist; otherwise the typed text stays only in the view.
                if (viewModelBuildDateJavaLangObjectNull) {




                    viewModelBuildDate.set(((java.lang.String) (tvDategetText)));
                }
            }
        }
    };

}
