/*
 * Binds the coupon registration screen to a RegisterCouponViewModel. The coupon edit text mirrors
 * viewModel.couponCode in both directions, and viewModel.canVerifyCouponCode decides whether the
 * verify button is enabled. Verify and skip clicks come back through _internalCallbackOnClick,
 * which reads the current listener at click time and forwards to onVerifySelected or
 * onSkipSelected; the listener also drives the toolbar back action. Setters, field callbacks and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind, and executeBindings
 * uses those bits to update only the affected views.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.toolbar.ToolbarViewKt;

public class ActivityRegisterCouponBindingImpl extends ActivityRegisterCouponBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts; indices 5 to 8 are views found by id and are only
        // stored as fields, never bound.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rpv_progress, 5);
        sViewsWithIds.put(R.id.sv_coupon, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
    }
    /**
     * The click callbacks are built once in the constructor with source ids 2 (skip) and 1
     * (verify), and each click is routed to _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Copies the edit text into viewModel.couponCode whenever the text changes; if there is no
     * view model or no field, the typed text is not stored.
     */
    private androidx.databinding.InverseBindingListener etCouponandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCode.get()
            //         is viewModel.couponCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCoupon);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponCode != null
            boolean viewModelCouponCodeJavaLangObjectNull = false;
            // viewModel
            com.caldaro.headache.register.view.RegisterCouponViewModel viewModel = mViewModel;
            // viewModel.couponCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCouponCode = viewModel.getCouponCode();

                viewModelCouponCodeJavaLangObjectNull = (viewModelCouponCode) != (null);
                if (viewModelCouponCodeJavaLangObjectNull) {




                    viewModelCouponCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for canVerifyCouponCode and 1 for couponCode, the same
        // ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btSkip.setTag(null);
        this.btVerify.setTag(null);
        this.etCoupon.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 select the skip and verify cases in _internalCallbackOnClick.
        mCallback23 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it matches every mask in executeBindings, including
                // the one-time click and text watcher setup.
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
        // 9 selects the listener and 17 the view model; any other id returns false without
        // changing anything.
        if (9 == variableId) {
            setListener((com.caldaro.headache.register.presenter.RegisterCouponListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.register.view.RegisterCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.register.presenter.RegisterCouponListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 updates only the toolbar back listener through mask 0x14; the button
            // callbacks need no rebind because they read mListener when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model re-reads both fields, moves
            // both registrations and refreshes the button state and the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanVerifyCouponCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCouponCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanVerifyCouponCode(androidx.databinding.ObservableBoolean ViewModelCanVerifyCouponCode, int fieldId) {
        // Only the whole-object change id 0 counts here; other property ids return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponCode, int fieldId) {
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
            // Takes and clears the bits under the lock, so a change made during this pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.register.presenter.RegisterCouponListener listener = mListener;
        // These defaults apply when the view model or a field is null: the verify button ends up
        // disabled and the coupon text null.
        boolean viewModelCanVerifyCouponCodeGet = false;
        java.lang.String viewModelCouponCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelCanVerifyCouponCode = null;
        com.caldaro.headache.register.view.RegisterCouponViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;

        // 0x1b is the union of the two read masks below, so nothing is read when only the listener
        // (0x4) has changed.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers canVerifyCouponCode (0x1), the view model (0x8) and a full rebind
            // (0x10). For example, the coupon becoming verifiable sets 0x1, so only this read and
            // setEnabled run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canVerifyCouponCode
                        viewModelCanVerifyCouponCode = viewModel.getCanVerifyCouponCode();
                    }
                    updateRegistration(0, viewModelCanVerifyCouponCode);


                    if (viewModelCanVerifyCouponCode != null) {
                        // read viewModel.canVerifyCouponCode.get()
                        viewModelCanVerifyCouponCodeGet = viewModelCanVerifyCouponCode.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCode
                        viewModelCouponCode = viewModel.getCouponCode();
                    }
                    updateRegistration(1, viewModelCouponCode);


                    if (viewModelCouponCode != null) {
                        // read viewModel.couponCode.get()
                        viewModelCouponCodeGet = viewModelCouponCode.get();
                    }
            }
        }
        // Runs only on a full rebind: the click listeners and the text watcher are attached once,
        // since they stay valid when the listener or view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btSkip.setOnClickListener(mCallback23);
            this.btVerify.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCoupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCouponandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btVerify.setEnabled(viewModelCanVerifyCouponCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoupon, viewModelCouponCodeGet);
        }
        // 0x14 covers the listener (0x4) and a full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener callback; with a null listener the
        // click does nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // verify button
                com.caldaro.headache.register.presenter.RegisterCouponListener listener = mListener;
                if (listener != null) {
                    listener.onVerifySelected();
                }
                break;
            }
            case 2: {
                // skip button
                com.caldaro.headache.register.presenter.RegisterCouponListener listener = mListener;
                if (listener != null) {
                    listener.onSkipSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canVerifyCouponCode
        flag 1 (0x2L): viewModel.couponCode
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
