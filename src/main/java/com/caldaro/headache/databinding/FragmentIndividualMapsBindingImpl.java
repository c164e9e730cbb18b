/*
 * Binds the individual maps screen's views to three inputs: a listener, the host activity and a
 * view model. The constructor collects the views and the included toolbar binding, then marks
 * everything dirty. Each setter records its input as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, formats the premium button label
 * with the view model's subscription price, and hands the listener to the toolbar. The three
 * buttons share one click entry point, which dispatches on a small source id and reads mListener
 * at click time, so a listener set later still takes effect.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class FragmentIndividualMapsBindingImpl extends FragmentIndividualMapsBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all; slot 0, the root, includes the toolbar layout, whose binding
        // lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_multiline_toolbar"},
            new int[] {4},
            new int[] {com.caldaro.headache.R.layout.view_multiline_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views carrying these ids fill slots 5 and 6, which the constructor passes on as the
        // RecyclerView and the LinearLayout.
        sViewsWithIds.put(2131362420, 5);
        sViewsWithIds.put(2131362394, 6);
    }
    @NonNull
    private final com.caldaro.headache.databinding.ViewMultilineToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Created once in the constructor; the ids 2, 3 and 1 given to them select the matching case
     * in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;

    public FragmentIndividualMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 7 entries indexed by slot,
        // so 7 must be one more than the highest slot used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIndividualMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers; only slot 0, the
        // subscription price field, is used.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the layout tag that was only used to find the view, so the view no longer carries
        // it.
        this.enterSuspectedTriggersButton.setTag(null);
        this.getPremiumButton.setTag(null);
        this.mboundView0 = (com.caldaro.headache.databinding.ViewMultilineToolbarBinding) bindings[4];
        // Links the toolbar binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.redeemCouponCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.caldaro.headache.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings attaches the click listeners and sets the button text
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is in every mask executeBindings tests
                // (0x19, 0x10, 0x12), so this one bit re-runs every section.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar counts too: pending work there keeps this binding pending even when
        // its own flags are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in each setter; an unknown id returns
        // false and leaves the state unchanged.
        if (9 == variableId) {
            setListener((com.caldaro.headache.individualmaps.presenter.IndividualMapsListener) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.individualmaps.view.IndividualMapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.caldaro.headache.individualmaps.presenter.IndividualMapsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 re-runs only the section that hands the listener to the toolbar (mask 0x12);
            // clicks read mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No section of executeBindings tests bit 0x4 alone; the activity is read from
            // mActivity only when the premium button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.caldaro.headache.individualmaps.view.IndividualMapsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, the price field; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPremiumSubscriptionPrice((com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPremiumSubscriptionPrice(com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> ViewModelPremiumSubscriptionPrice, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPremiumSubscriptionPriceGetResourcesGetStringGetPremiumButton = null;
        com.caldaro.headache.individualmaps.presenter.IndividualMapsListener listener = mListener;
        java.lang.String viewModelPremiumSubscriptionPriceGet = null;
        android.app.Activity activity = mActivity;
        com.caldaro.headache.individualmaps.view.IndividualMapsViewModel viewModel = mViewModel;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> viewModelPremiumSubscriptionPrice = null;

        // Mask 0x19 = 0x1 | 0x8 | 0x10: a change in the price field, a new view model, or a full
        // invalidate all recompute the label. A null view model or price field leaves the price
        // passed to String.format as null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.premiumSubscriptionPrice
                    viewModelPremiumSubscriptionPrice = viewModel.getPremiumSubscriptionPrice();
                }
                // The field is registered again on each pass so that after a view model swap the
                // new price field is the one observed; passing null drops the earlier registration
                // at slot 0.
                updateRegistration(0, viewModelPremiumSubscriptionPrice);


                if (viewModelPremiumSubscriptionPrice != null) {
                    // read viewModel.premiumSubscriptionPrice.get()
                    viewModelPremiumSubscriptionPriceGet = viewModelPremiumSubscriptionPrice.get();
                }


                // format R.string.individual_maps_get_premium_button with the price
                viewModelPremiumSubscriptionPriceGetResourcesGetStringGetPremiumButton = java.lang.String.format(getPremiumButton.getResources().getString(R.string.individual_maps_get_premium_button), viewModelPremiumSubscriptionPriceGet);
        }
        // Only the catch-all bit 0x10 attaches the click listeners, so this happens on
        // invalidateAll and not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.enterSuspectedTriggersButton.setOnClickListener(mCallback26);
            this.getPremiumButton.setOnClickListener(mCallback27);
            this.redeemCouponCodeButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getPremiumButton, viewModelPremiumSubscriptionPriceGetResourcesGetStringGetPremiumButton);
        }
        // Mask 0x12 = listener bit 0x2 plus the catch-all, so the toolbar gets each new listener,
        // including null.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setListener(listener);
        }
        // Runs the toolbar's pending bindings after this binding has given it the listener.
        executeBindingsOn(mboundView0);
    }
    // listener callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 come from mCallback26, mCallback27 and mCallback28, attached to
        // the suspected triggers, premium and coupon buttons.
        switch(sourceId) {
            case 1: {
                // listener
                com.caldaro.headache.individualmaps.presenter.IndividualMapsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A click before any listener is set does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onEnterSuspectedTriggersSelected();
                }
                break;
            }
            case 2: {
                // listener
                com.caldaro.headache.individualmaps.presenter.IndividualMapsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // activity
                android.app.Activity activity = mActivity;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // mActivity is passed as is and is null if setActivity was never called.
                    listener.onBuyPremiumSubscriptionSelected(activity);
                }
                break;
            }
            case 3: {
                // listener
                com.caldaro.headache.individualmaps.presenter.IndividualMapsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onRedeemCouponCodeSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.premiumSubscriptionPrice
        flag 1 (0x2L): listener
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
