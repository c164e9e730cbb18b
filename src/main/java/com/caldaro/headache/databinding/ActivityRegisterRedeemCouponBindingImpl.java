/*
 * Binds the coupon screen's button, switch and toolbar to its listener and view model. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * the bits and updates the affected views. The view model's canSendCouponCode enables the redeem
 * button. Its hasAcceptedSharingData drives the switch and receives the user's toggles back.
 * Redeem clicks and the toolbar back action go to the listener.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

/**
 * Implements the click Listener interface so mCallback2 can forward redeem clicks to
 * _internalCallbackOnClick. The callback reads mListener at click time, so later setListener calls
 * take effect without reattaching it.
 */
public class ActivityRegisterRedeemCouponBindingImpl extends ActivityRegisterRedeemCouponBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no child binding to invalidate, give a
        // lifecycle owner, or execute.
        sIncludes = null;
        // Slots 4 to 11 are located by id. Slots 0 to 3 (root, toolbar, switch, button) are not
        // listed here, and their tags are cleared in the constructor after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rpv_progress, 4);
        sViewsWithIds.put(R.id.sv_coupon, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.tv_consent, 8);
        sViewsWithIds.put(R.id.tv_privacy, 9);
        sViewsWithIds.put(R.id.tv_accept_sharing_data, 10);
        sViewsWithIds.put(R.id.tv_subtitle_data_sharing, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener swAcceptDataSharingandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back into viewModel.hasAcceptedSharingData
            boolean checked = swAcceptDataSharing.isChecked();
            // localize variables for thread safety
            com.caldaro.headache.register.view.RegisterCouponViewModel viewModel = mViewModel;
            // The switch state is read when the toggle happens. Without a view model or its field,
            // the toggle is not stored, and the switch keeps the state the user left.
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelHasAcceptedSharingData = viewModel.getHasAcceptedSharingData();
                if (viewModelHasAcceptedSharingData != null) {
                    // Setting the field notifies slot 1, which marks 0x2 and rebinds the switch to
                    // the value just written.
                    viewModelHasAcceptedSharingData.set(checked);
                }
            }
        }
    };

    public ActivityRegisterRedeemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per view field; the private constructor casts each slot to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterRedeemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.btRedeem.setTag(null);
        this.root.setTag(null);
        this.swAcceptDataSharing.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask in executeBindings (0x19, 0x1a, 0x10, 0x14), so
                // this one bit forces a full pass.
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
        // Id 9 goes to setListener and id 17 to setViewModel; other ids return false. A known id
        // with the wrong object type throws ClassCastException from the cast.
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
            // 0x4 matches only mask 0x14, so changing the listener only re-sets the toolbar back
            // listener. The redeem click needs no rebind because it reads mListener when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches both 0x19 and 0x1a, so a new view model re-reads both observables and
            // moves both observation slots to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is canSendCouponCode and slot 1 is hasAcceptedSharingData, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSendCouponCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasAcceptedSharingData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSendCouponCode(androidx.databinding.ObservableBoolean ViewModelCanSendCouponCode, int fieldId) {
        // Only field id 0 marks the flag; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAcceptedSharingData(androidx.databinding.ObservableBoolean ViewModelHasAcceptedSharingData, int fieldId) {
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
            // Taking and clearing the flags under the lock lets changes raised during this pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.register.presenter.RegisterCouponListener listener = mListener;
        boolean viewModelCanSendCouponCodeGet = false;
        androidx.databinding.ObservableBoolean viewModelCanSendCouponCode = null;
        boolean viewModelHasAcceptedSharingDataGet = false;
        androidx.databinding.ObservableBoolean viewModelHasAcceptedSharingData = null;
        com.caldaro.headache.register.view.RegisterCouponViewModel viewModel = mViewModel;
        // Example: when canSendCouponCode changes, the flags are 0x1. Since 0x1 & 0x19 is nonzero,
        // the value is re-read and applied to btRedeem. Since 0x1 & 0x1a and 0x1 & 0x14 are zero,
        // the switch and toolbar are untouched.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canSendCouponCode
                    viewModelCanSendCouponCode = viewModel.getCanSendCouponCode();
                }
                // Passing null when there is no view model drops observation of the previous field
                // in slot 0.
                updateRegistration(0, viewModelCanSendCouponCode);


                // With no view model or field, the value stays false, which disables the redeem
                // button.
                if (viewModelCanSendCouponCode != null) {
                    // read viewModel.canSendCouponCode.get()
                    viewModelCanSendCouponCodeGet = viewModelCanSendCouponCode.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasAcceptedSharingData
                    viewModelHasAcceptedSharingData = viewModel.getHasAcceptedSharingData();
                }
                updateRegistration(1, viewModelHasAcceptedSharingData);


                // Likewise, a missing field leaves the value false and the switch unchecked.
                if (viewModelHasAcceptedSharingData != null) {
                    // read viewModel.hasAcceptedSharingData.get()
                    viewModelHasAcceptedSharingDataGet = viewModelHasAcceptedSharingData.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btRedeem.setEnabled(viewModelCanSendCouponCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click callback and the switch's change listener are attached only on a full
            // rebind. A new view model or listener does not require them to be reattached.
            this.btRedeem.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swAcceptDataSharing, (android.widget.CompoundButton.OnCheckedChangeListener)null, swAcceptDataSharingandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAcceptDataSharing, viewModelHasAcceptedSharingDataGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the toolbar takes the listener here; the redeem button reaches it through
            // mCallback2.
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.caldaro.headache.register.presenter.RegisterCouponListener listener = mListener;
        // With no listener set, a redeem click does nothing. sourceId is not consulted, since
        // mCallback2 is the only click callback created here.
        if (listener != null) {
            listener.onRedeemSelected();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.canSendCouponCode
        0x2L: viewModel.hasAcceptedSharingData
        0x4L: listener
        0x8L: viewModel
        0x10L: full rebind
    */
}
