/*
 * Binds the register-email screen, keeping the view model's two email fields and the two edit
 * texts in step in both directions, and handing the step listener to the next button and the
 * toolbar's back action. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views those bits cover. Text the user types flows back through two inverse listeners
 * into the view model's ObservableFields, and their change events mark the text as dirty again.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.caldaro.headache.register.presenter.RegisterStepListener;
import com.caldaro.headache.register.view.RegisterEmailViewModel;

public class ActivityRegisterEmailBindingImpl extends ActivityRegisterEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, view_register_next_button, and its binding lands at
        // index 4 of the 8-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_next_button"},
            new int[] {4},
            new int[] {com.caldaro.headache.R.layout.view_register_next_button});
        // These views are found by id rather than by binding tag and fill indices 5 to 7; the
        // tagged views fill 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldaro.headache.R.id.rpv_progress, 5);
        sViewsWithIds.put(com.caldaro.headache.R.id.tv_header, 6);
        sViewsWithIds.put(com.caldaro.headache.R.id.tv_subtitle, 7);
    }
    // listeners
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.caldaro.headache.register.view.RegisterEmailViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its email field is null, the typed text is dropped, and the box
            // keeps it until a later rebind with the email bits set writes the model value back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelEmail, which sets bit 0x2 and
                    // rebinds. The library's setText adapter skips text that has not changed, so
                    // the round trip stops there.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEmailConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailConfirmation.get()
            //         is viewModel.emailConfirmation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailConfirmation);
            // localize variables for thread safety
            // viewModel.emailConfirmation
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailConfirmation = null;
            // viewModel
            com.caldaro.headache.register.view.RegisterEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailConfirmation != null
            boolean viewModelEmailConfirmationJavaLangObjectNull = false;



            // Follows the same path as the email listener, but writes into emailConfirmation, so
            // the change comes back as bit 0x4.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailConfirmation = viewModel.getEmailConfirmation();

                viewModelEmailConfirmationJavaLangObjectNull = (viewModelEmailConfirmation) != (null);
                if (viewModelEmailConfirmationJavaLangObjectNull) {




                    viewModelEmailConfirmation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 btNext changed, 0x2 email field changed, 0x4 confirmation field changed, 0x8
     * listener set, 0x10 view model set, 0x20 full invalidation. The field starts as all ones, but
     * the constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the 8-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (0 btNext, 1 viewModel.email, 2
        // viewModel.emailConfirmation), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[5]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tagged views once they are mapped; the root instead gets
        // this binding as its tag, so bind can find it again later.
        this.etEmail.setTag(null);
        this.etEmailConfirmation.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which is also the only pass that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so it redraws in the same pass.
        btNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included button counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setListener and 17 to setViewModel, the same ids these setters notify.
        // Returning false tells the caller this layout has no such variable.
        if (9 == variableId) {
            setListener((RegisterStepListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((RegisterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable RegisterStepListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 selects only the listener block of executeBindings and leaves the text
            // untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setViewModel(@Nullable RegisterEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of both text masks, so a new view model rereads both email fields and
            // moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed object's local field id to its dirty bit; returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtNext((com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailConfirmation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtNext(com.caldaro.headache.databinding.ViewRegisterNextButtonBinding BtNext, int fieldId) {
        // Only property id 0, the id an ObservableField reports on every set, counts as a change
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailConfirmation(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailConfirmation, int fieldId) {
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
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.caldaro.headache.register.presenter.RegisterStepListener listener = mListener;
        // viewModel
        com.caldaro.headache.register.view.RegisterEmailViewModel viewModel = mViewModel;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.emailConfirmation
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailConfirmation = null;
        // viewModel.emailConfirmation.get()
        java.lang.String viewModelEmailConfirmationGet = null;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        // 0x36 covers full invalidation, a new view model, or a change to either field. The inner
        // checks split this into the email half (0x32) and the confirmation half (0x34), so a
        // change to one field does not reread the other.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Called even with a null field, so the old observer is dropped when the view
                    // model or its field goes away, and slot 1 then watches whatever field is
                    // current.
                    updateRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailConfirmation
                        viewModelEmailConfirmation = viewModel.getEmailConfirmation();
                    }
                    updateRegistration(2, viewModelEmailConfirmation);

                    if (viewModelEmailConfirmation != null) {
                        // read viewModel.emailConfirmation.get()
                        viewModelEmailConfirmationGet = viewModelEmailConfirmation.get();
                    }
            }
        }
        // 0x28 means the listener was set or everything was invalidated; the same listener is
        // given to the button and used as the toolbar's back action.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btNext.setListener(listener);
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        // Example: typing in the confirmation box sets only 0x4, so this 0x32 test fails and the
        // email box is left alone.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        // The watchers are attached only on a full invalidation and stay attached afterwards; they
        // report through the inverse listeners and leave the other three callbacks empty.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailConfirmationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailConfirmation, viewModelEmailConfirmationGet);
        }
        // Runs the included button's bindings after this layout's, so the button sees the listener
        // that was just set.
        executeBindingsOn(btNext);
    }

}
