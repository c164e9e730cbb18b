/*
 * Drives the coupon-entry form from a view model in both directions and forwards the redeem tap to
 * a listener. Changes to the view model's code, sharing flag and send-permission flag set dirty
 * bits, and executeBindings copies them into the edit box, the switch and the button's enabled
 * state. User edits travel back through two inverse listeners that write the text and checked
 * state into the same observable fields. The click callback, text watcher and switch listener are
 * attached only on the full-refresh bit 0x20, and each tap reads mListener at that moment.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityCouponFormBindingImpl extends ActivityCouponFormBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 come from tagged views and slots 5 to 8 from ids; the constructor casts the
        // id slots into svCoupon, tvHeader, tvSubtitle and tvAllowSharing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362550, 5);
        sViewsWithIds.put(2131362686, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.tv_allow_sharing, 8);
    }
    // click listener of the redeem button
    @NonNull
    private final android.view.View.OnClickListener mCallback60;

    public ActivityCouponFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCouponFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: canSendCouponCode, couponCode and hasAcceptedSharingData, registered as
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btRedeem.setTag(null);
        this.etCoupon.setTag(null);
        this.root.setTag(null);
        this.swAllowSharing.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; the callback is created before
        // invalidateAll, so executeBindings finds it non-null when attaching it.
        mCallback60 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask checked by executeBindings, including the one that
                // attaches listeners, so a full invalidation reruns every step.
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
        // Ids other than 9 and 17 return false, signalling that this layout has no such variable.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.CouponFormListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.CouponFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.CouponFormListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x28, so a new listener updates just the toolbar back
            // listener; redeem taps need no rebind because they read mListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.CouponFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so all three fields are reread and
            // re-registered against the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those passed to updateRegistration: 0 for the enabled flag, 1 for the
        // code and 2 for the sharing flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSendCouponCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCouponCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAcceptedSharingData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSendCouponCode(androidx.databinding.ObservableBoolean ViewModelCanSendCouponCode, int fieldId) {
        // Only fieldId 0, the whole-value notification, counts; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHasAcceptedSharingData(androidx.databinding.ObservableBoolean ViewModelHasAcceptedSharingData, int fieldId) {
        switch (fieldId) {
            // A user toggle also lands here: the inverse listener sets the field, the field
            // notifies, and the next pass writes the same state back to the switch.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a change arriving during this pass sets new bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanSendCouponCodeGet = false;
        com.caldaro.headache.profile.presenter.CouponFormListener listener = mListener;
        com.caldaro.headache.profile.view.CouponFormViewModel viewModel = mViewModel;
        java.lang.String viewModelCouponCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelHasAcceptedSharingData = null;
        androidx.databinding.ObservableBoolean viewModelCanSendCouponCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;
        boolean viewModelHasAcceptedSharingDataGet = false;

        // A listener-only change (0x8) does not match 0x37, so it skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendCouponCode
                        viewModelCanSendCouponCode = viewModel.getCanSendCouponCode();
                    }
                    // Registration runs even with a null field, so an older observable in slot 0
                    // stops driving this binding.
                    updateRegistration(0, viewModelCanSendCouponCode);


                // A missing view model or field leaves the flag false, so the button ends up
                // disabled.
                if (viewModelCanSendCouponCode != null) {
                    // read viewModel.canSendCouponCode.get()
                    viewModelCanSendCouponCodeGet = viewModelCanSendCouponCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCode
                        viewModelCouponCode = viewModel.getCouponCode();
                    }
                    updateRegistration(1, viewModelCouponCode);


                // With no field the text stays null, and the edit box is given null.
                if (viewModelCouponCode != null) {
                    // read viewModel.couponCode.get()
                    viewModelCouponCodeGet = viewModelCouponCode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAcceptedSharingData
                        viewModelHasAcceptedSharingData = viewModel.getHasAcceptedSharingData();
                    }
                    updateRegistration(2, viewModelHasAcceptedSharingData);


                if (viewModelHasAcceptedSharingData != null) {
                    // read viewModel.hasAcceptedSharingData.get()
                    viewModelHasAcceptedSharingDataGet = viewModelHasAcceptedSharingData.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btRedeem.setEnabled(viewModelCanSendCouponCodeGet);
        }
        // Only the full-refresh bit 0x20 reaches here, so these listeners are attached on the
        // first pass and after invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btRedeem.setOnClickListener(mCallback60);
            // Only the after-change hook is supplied; it carries each edit back to the view model
            // through etCouponandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCoupon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCouponandroidTextAttrChanged);
            // No plain checked-change listener is supplied; only the inverse listener reports
            // toggles back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swAllowSharing, (android.widget.CompoundButton.OnCheckedChangeListener)null, swAllowSharingandroidCheckedAttrChanged);
        }
        // Example: typing updates couponCode, which sets 0x2. 0x2 & 0x32 is nonzero, so setText
        // runs, while 0x2 & 0x31 and 0x2 & 0x34 are zero, so the button and switch are left alone.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoupon, viewModelCouponCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAllowSharing, viewModelHasAcceptedSharingDataGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id created here; the listener is
     * copied to a local so one tap sees a single value.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.caldaro.headache.profile.presenter.CouponFormListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the tap does nothing.
        if (listenerJavaLangObjectNull) {

            listener.onRedeemSelected();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSendCouponCode
        flag 1 (0x2L): viewModel.couponCode
        flag 2 (0x4L): viewModel.hasAcceptedSharingData
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private androidx.databinding.InverseBindingListener etCouponandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit box text and stores it in viewModel.couponCode; with no view model or no
        // field, the edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCode.get()
            //         is viewModel.couponCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCoupon);
            // localize variables for thread safety
            boolean viewModelCouponCodeJavaLangObjectNull = false;
            // viewModel.couponCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCouponCode = null;
            // viewModel
            com.caldaro.headache.profile.view.CouponFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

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
    /**
     * Copies the switch's checked state into hasAcceptedSharingData and drops the change when the
     * view model or field is null. Like the text listener, it is an instance initializer, so it
     * exists before the constructor body calls invalidateAll.
     */
    private androidx.databinding.InverseBindingListener swAllowSharingandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAcceptedSharingData.get()
            //         is viewModel.hasAcceptedSharingData.set((boolean) callbackArg_0)
            boolean callbackArg_0 = swAllowSharing.isChecked();
            // localize variables for thread safety
            boolean viewModelHasAcceptedSharingData_asBoolean_Java_lang_Object_Null = false;
            // viewModel.hasAcceptedSharingData
            androidx.databinding.ObservableBoolean viewModelHasAcceptedSharingData = null;
            // viewModel
            com.caldaro.headache.profile.view.CouponFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHasAcceptedSharingData = viewModel.getHasAcceptedSharingData();

                viewModelHasAcceptedSharingData_asBoolean_Java_lang_Object_Null = (viewModelHasAcceptedSharingData) != (null);
                if (viewModelHasAcceptedSharingData_asBoolean_Java_lang_Object_Null) {

                    viewModelHasAcceptedSharingData.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
}
