/*
 * Generated binding for the cancel-account screen that keeps the password field and its LiveData
 * in step in both directions and drives the cancel button and the toolbar. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and
 * clears those bits and updates only the views whose mask matches. Text typed into the field flows
 * back through an inverse listener into viewModel.currentPassword, which is observed in local
 * field slot 0.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 4 to 7; slots 0 to 3 are the root,
        // toolbar, password field and button, which are located through binding tags.
        sViewsWithIds.put(R.id.sv_cancel_account, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.til_password, 7);
    }
    /**
     * Runs on every text change through the watcher installed in executeBindings and writes the
     * field's current string into currentPassword; it does nothing if the view model or that
     * LiveData is null.
     */
    private androidx.databinding.InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword);
            com.caldaro.headache.profile.view.CancelAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword
            com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelCurrentPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.getCurrentPassword();

                if (viewModelCurrentPassword != null) {
                    viewModelCurrentPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the currentPassword LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the four expression-bearing views after mapping.
        this.btCancelAccount.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask in executeBindings includes it, so a full
                // invalidation refreshes all views and also installs the text watcher, which
                // nothing else does.
                mDirtyFlags = 0x8L;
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
        // Routes a BR id to its typed setter; an unknown id changes nothing and returns false.
        if (BR.backListener == variableId) {
            setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.caldaro.headache.profile.view.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Sets only the back-listener bit, so the next bind updates just the toolbar (0x2
            // matches only mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.CancelAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xd and 0xc, so a new model re-registers its password
            // LiveData, reloads the text and recomputes the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field: the currentPassword LiveData set up in
                // executeBindings.
                return onChangeViewModelCurrentPassword((com.shopify.livedataktx.SingleLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(com.shopify.livedataktx.SingleLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // LiveData changes arrive with fieldId _all; any other id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change flagged while views are
            // updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
        com.caldaro.headache.profile.view.CancelAccountViewModel viewModel = mViewModel;
        com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelCurrentPassword = null;
        boolean viewModelIsButtonEnabled = false;
        java.lang.String viewModelCurrentPasswordGetValue = null;

        // Mask 0xd covers a currentPassword change, a new viewModel or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }


                    // Runs even when the model is null, replacing any earlier registration so the
                    // old model's LiveData no longer drives this view.
                    updateLiveDataRegistration(0, viewModelCurrentPassword);


                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
        }
        // Mask 0xc covers only a new model or a full invalidation; a password change alone (0x1)
        // leaves the button state as last computed.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled()
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btCancelAccount.setEnabled(viewModelIsButtonEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the write when the text is already equal, so a value echoed back
            // through the inverse listener does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passing null for the before, on and after callbacks leaves the inverse listener as
            // the watcher's only job: reporting edits back to currentPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa covers a new back listener, possibly null, or a full invalidation.
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, backListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): backListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
