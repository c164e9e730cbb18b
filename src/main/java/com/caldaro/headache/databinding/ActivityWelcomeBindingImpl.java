/*
 * Connects the welcome layout to a WelcomeListener. Taps on register, login and the terms text go
 * to onRegisterSelected, onLoginSelected and onTermsAndConditionsSelected. The constructor finds
 * the four views, builds three click callbacks numbered 1 to 3 and requests a full rebind, during
 * which executeBindings attaches them. Each tap comes back through _internalCallbackOnClick, which
 * reads the listener at tap time, so a listener set later needs no rewiring. mDirtyFlags, guarded
 * by this, holds 0x1 for a new listener and 0x2 for a full rebind.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the welcome screen: register, login and terms report to the listener.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapping finds all four views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // values
    // inverse binding events

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 register button, 2 login button, 3 terms text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists btLogin before btRegister, which is why slot 2 is passed
        // first here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btRegister.setTag(null);
        this.btLogin.setTag(null);
        this.tvTermsAndConditions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        // Each callback's id picks the case in _internalCallbackOnClick: 1 register, 2 login, 3
        // terms.
        mCallback102 = new com.caldaro.headache.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 9 maps to setListener. Other ids return false and change nothing.
        if (9 == variableId) {
            setListener((com.caldaro.headache.welcome.presenter.WelcomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.welcome.presenter.WelcomeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings ignores 0x1, so setting a listener only stores the value and
            // notifies observers of BR.listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Wiring happens only on the full-rebind bit, so the three callbacks are attached once and
        // never swapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btRegister.setOnClickListener(mCallback100);
            this.btLogin.setOnClickListener(mCallback101);
            this.tvTermsAndConditions.setOnClickListener(mCallback102);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.welcome.presenter.WelcomeListener listener = mListener;
                // The local copy keeps the null check and the call on the same object. A tap
                // before any listener is set does nothing.
                if ((listener) != (null)) {
                    listener.onRegisterSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldaro.headache.welcome.presenter.WelcomeListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onLoginSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.caldaro.headache.welcome.presenter.WelcomeListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onTermsAndConditionsSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
