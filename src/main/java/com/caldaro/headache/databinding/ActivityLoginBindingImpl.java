/*
 * Synchronizes the login form with a LoginViewModel in both directions and forwards button clicks
 * to a LoginListener. Changes from the view model's email, password and credentials-valid
 * observables, or from the setters, set bits in a dirty mask under the object's lock and request a
 * rebind. executeBindings then reapplies only the views whose bits are set. Edits typed into the
 * two fields flow back through InverseBindingListeners that write to the view model's observables,
 * which in turn flag the fields dirty again. Clicks read mListener at the moment they happen.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the login screen: email and password are two-way with the view model, the login button is
 * enabled while the credentials are valid, and clicks go to the listener.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and the password input layout have ids but no expressions, so they take fixed
        // slots 6 and 7.
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.til_password, 7);
    }
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // values
    // inverse binding events

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in the bindings array: 0 to 5 found through binding tags, and 6 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves observable slots 0, 1 and 2 for email, password and
        // the validity flag.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.root.setTag(null);
        this.toolbar.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.btLogin.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x20 is needed, since every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Id 17 selects the view model and id 9 selects the listener; an unknown id returns false.
        if (17 == variableId) {
            setViewModel((com.caldaro.headache.login.view.LoginViewModel) variable);
        }
        else if (9 == variableId) {
            setListener((com.caldaro.headache.login.presenter.LoginListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldaro.headache.login.view.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in the email, password and validity masks, so a new view model
            // re-reads all three observables and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable com.caldaro.headache.login.presenter.LoginListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is paired only with the toolbar back binding; the click callbacks need no
            // rebind, since they read mListener directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 email, 1 password, 2
        // credentials validity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreCredentialsValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a whole-object change notification marks the field dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreCredentialsValid(androidx.databinding.ObservableBoolean ViewModelAreCredentialsValid, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step, so a change flagged while views
            // update is handled by the next pass.
            mDirtyFlags = 0;
        }
        com.caldaro.headache.login.view.LoginViewModel viewModel = mViewModel;
        com.caldaro.headache.login.presenter.LoginListener listener = mListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelAreCredentialsValid = null;
        boolean viewModelAreCredentialsValidGet = false;

        // 0x29 is 0x20 | 0x8 | 0x1: the first pass, a new view model or an email change.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                // Re-registers slot 0 on every such pass, which also drops the watch on the
                // previous observable when the view model or its field has changed.
                updateRegistration(0, viewModelEmail);


                // With no view model or field, the text stays null and the email box is set with
                // null.
                if (viewModelEmail != null) {
                    // read viewModel.getEmail().get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        // 0x2a is 0x20 | 0x8 | 0x2: the first pass, a new view model or a password change.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.getPassword().get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // 0x2c is 0x20 | 0x8 | 0x4: the first pass, a new view model or a validity change.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAreCredentialsValid()
                    viewModelAreCredentialsValid = viewModel.getAreCredentialsValid();
                }
                updateRegistration(2, viewModelAreCredentialsValid);


                if (viewModelAreCredentialsValid != null) {
                    // read viewModel.getAreCredentialsValid().get()
                    viewModelAreCredentialsValidGet = viewModelAreCredentialsValid.get();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // which stops the inverse listener's write from echoing back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // A missing view model or observable leaves the value false, so the login button is
        // disabled.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.btLogin.setEnabled(viewModelAreCredentialsValidGet);
        }
        // 0x30 is 0x20 | 0x10, so the toolbar back handler is refreshed on the first pass or
        // whenever the listener changes, null included.
        if ((dirtyFlags & 0x30L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        // The click listeners and text watchers never change, so they are attached only on the
        // first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btLogin.setOnClickListener(mCallback100);
            this.tvForgotPassword.setOnClickListener(mCallback101);
            // Only the after-change hook is given, and it carries the inverse listener that copies
            // each edit back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener into a local before the null check, so a concurrent
        // setListener cannot null it mid-call; a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.login.presenter.LoginListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onLoginSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldaro.headache.login.presenter.LoginListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onForgotPasswordSelected();
                }
                break;
            }
        }
    }
    /**
     * Runs after each edit of the email box; the text is read from the view, not from the
     * binding's last value.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().get()
            //         is viewModel.getEmail().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.caldaro.headache.login.view.LoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // Drops the edit without error when there is no view model or no email field yet.
            if ((viewModel) != (null)) {
                viewModelEmail = viewModel.getEmail();
                if ((viewModelEmail) != (null)) {
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the email listener, writing the password box's text into the view model.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().get()
            //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            com.caldaro.headache.login.view.LoginViewModel viewModel = mViewModel;
            // A null view model or password field makes the edit a no-op for the model, while the
            // view keeps the typed text.
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            if ((viewModel) != (null)) {
                viewModelPassword = viewModel.getPassword();
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Email
        flag 1 (0x2L): viewModel.Password
        flag 2 (0x4L): viewModel.AreCredentialsValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
