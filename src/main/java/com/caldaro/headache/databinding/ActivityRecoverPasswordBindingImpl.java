/*
 * Connects the recover password layout to its view model and listener. The email field is two-way:
 * the view model's text is pushed into etEmail, and typing writes back through an
 * InverseBindingListener. The send button's enabled state follows isEmailValid, and its clicks and
 * the toolbar back action go to the listener. Every change (a setter, an observable firing, or
 * invalidateAll) sets a bit in mDirtyFlags and requests a rebind. executeBindings takes the bits
 * under the lock and refreshes only the bindings whose masks they hit, re-registering observables
 * 0 and 1 as it reads them.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the recover password screen: the email is two-way with the view model, the send button is
 * enabled while the email is valid, and clicks go to the listener.
 */
public class ActivityRecoverPasswordBindingImpl extends ActivityRecoverPasswordBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_header is mapped by id, to slot 4; the toolbar, email field and send button take
        // slots 1 to 3 without being listed.
        sViewsWithIds.put(R.id.tv_header, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // values
    // inverse binding events

    public ActivityRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 watched observables are slot 0 for viewModel.getEmail() and slot 1 for
        // viewModel.isEmailValid(), matching onFieldChange's cases and the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.etEmail.setTag(null);
        this.btSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit and is included in every mask that executeBindings
                // tests (0x19, 0x1a, 0x14 and 0x10). A full invalidate therefore refreshes
                // everything, including the one-time click and text watcher setup.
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
        // Variables are routed by id; any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.login.presenter.RecoverPasswordListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.login.view.RecoverPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.login.presenter.RecoverPasswordListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.login.view.RecoverPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 hits masks 0x19 and 0x1a but not 0x14. A new view model therefore refreshes
            // the email text and the button state and re-registers both observables, while the
            // toolbar is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // ObservableField and ObservableBoolean signal a change with BR._all, and any other field
        // id is ignored. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.databinding.ObservableBoolean ViewModelIsEmailValid, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.login.presenter.RecoverPasswordListener listener = mListener;
        com.caldaro.headache.login.view.RecoverPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEmailValid = null;
        boolean viewModelIsEmailValidGet = false;

        // Reached for 0x1 (email changed), 0x8 (new view model) or 0x10. With no view model,
        // viewModelEmail stays null, the registration in slot 0 is dropped, and the field is later
        // set to null text.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.getEmail().get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        // Reached for 0x2, 0x8 or 0x10. With no view model or a null observable, the value stays
        // false and the send button is disabled.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmailValid()
                    viewModelIsEmailValid = viewModel.isEmailValid();
                }
                updateRegistration(1, viewModelIsEmailValid);


                if (viewModelIsEmailValid != null) {
                    // read viewModel.isEmailValid().get()
                    viewModelIsEmailValidGet = viewModelIsEmailValid.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs after the user types: the inverse listener sets the email observable,
            // which fires flag 0x1 and brings the same text back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btSend.setEnabled(viewModelIsEmailValidGet);
        }
        // 0x14 covers the listener and the whole layout. Because 0x4 & 0x19 and 0x4 & 0x1a are
        // both zero, a new listener touches only the toolbar.
        if ((dirtyFlags & 0x14L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btSend.setOnClickListener(mCallback100);
            // The watcher is attached only on a full rebind. The before, on and after hooks are
            // null; only the attribute-changed hook is given, which is the inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to mCallback100, which is attached to btSend; with no listener the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.login.presenter.RecoverPasswordListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onSendResetLinkSelected();
                }
                break;
            }
        }
    }
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().get()
            //         is viewModel.getEmail().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.caldaro.headache.login.view.RecoverPasswordViewModel viewModel = mViewModel;
            // If the view model or its email observable is null, the typed text is dropped and
            // nothing is written back.
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.getEmail();
                if ((viewModelEmail) != (null)) {
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Email
        flag 1 (0x2L): viewModel.isEmailValid
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
