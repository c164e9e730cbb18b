/*
 * Binds the upgrade screen through a dirty-bit mask: setters and observable changes set bits, and
 * executeBindings refreshes only the views whose inputs changed. The premium button's enabled
 * state follows viewModel.isUpgradeEnabled. Its text is the get_premium_now string formatted with
 * viewModel.price, and it is hidden when the price is null. The close button calls
 * listener.onCancelSelected through a click callback wired once, and the listener is looked up at
 * each click rather than during binding.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager and the indicator have ids but no expressions, so they take fixed slots 3 and 4.
    sViewsWithIds.put(R.id.upgradeViewPager, 3);
    sViewsWithIds.put(R.id.pageIndicatorView, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback21;

  public ActivityUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 the root ConstraintLayout, 1 the close button, 2 the premium button, 3 the
    // pager and 4 the indicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (com.rd.PageIndicatorView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.closeButton.setTag(null);
    this.getPremiumNowButton.setTag(null);
    // The root layout has no public field, so it is held privately here, which also lets its tag
    // be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
    // mCallback21, created just above with source id 1, forwards clicks to
    // _internalCallbackOnClick; it is built before this first rebind request so that
    // executeBindings can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the initial flag and is part of all three masks tested in executeBindings: 0x19,
      // 0x1a and 0x10.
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
    // Ids 9 and 17 match the ids that setListener and setViewModel pass to notifyPropertyChanged.
    if (9 == variableId) {
      setListener((com.caldaro.headache.upgrade.presenter.UpgradeListener) variable);
    }
    else if (17 == variableId) {
      setViewModel((com.caldaro.headache.upgrade.view.UpgradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.caldaro.headache.upgrade.presenter.UpgradeListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No executeBindings mask contains 0x4, because the listener is read only when the close
      // button is clicked, so a new listener takes effect without any view update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.caldaro.headache.upgrade.view.UpgradeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
      // isUpgradeEnabled and price.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the ObservableBoolean isUpgradeEnabled and slot 1 is the price field; only fieldId
    // 0 marks a slot dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsUpgradeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelPrice((com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsUpgradeEnabled(androidx.databinding.ObservableBoolean ViewModelIsUpgradeEnabled, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewModelPrice(com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> ViewModelPrice, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPriceGetValue = null;
    androidx.databinding.ObservableBoolean viewModelIsUpgradeEnabled = null;
    boolean viewModelIsUpgradeEnabledGet = false;
    java.lang.String javaLangStringFormatViewModelPriceGetValueGetPremiumNowButtonAndroidStringGetPremiumNowBoolean = null;
    int getPremiumNowButtonViewModelPriceGetValueViewVISIBLEViewINVISIBLE = 0;
    com.caldaro.headache.upgrade.view.UpgradeViewModel viewModel = mViewModel;
    com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> viewModelPrice = null;
    java.lang.String getPremiumNowButtonAndroidStringGetPremiumNow = null;
    boolean viewModelPriceGetValueNull = false;

    // 0x19 is isUpgradeEnabled 0x1 plus viewModel 0x8 plus the initial 0x10.
    if ((dirtyFlags & 0x19L) != 0) {






        if (viewModel != null) {
          // read viewModel.isUpgradeEnabled
          viewModelIsUpgradeEnabled = viewModel.isUpgradeEnabled();
        }
        // Re-registers slot 0 even when the value is null, so only the current view model's flag
        // is tracked.
        updateRegistration(0, viewModelIsUpgradeEnabled);


        // With no view model or no flag, the value stays false and the button is disabled.
        if (viewModelIsUpgradeEnabled != null) {
          // read viewModel.isUpgradeEnabled.get()
          viewModelIsUpgradeEnabledGet = viewModelIsUpgradeEnabled.get();
        }
    }
    // 0x1a is price 0x2 plus viewModel 0x8 plus the initial 0x10.
    if ((dirtyFlags & 0x1aL) != 0) {



        if (viewModel != null) {
          // read viewModel.price
          viewModelPrice = viewModel.getPrice();
        }
        updateRegistration(1, viewModelPrice);


        // The button text is String.format of the get_premium_now string with this price.
        // Visibility is INVISIBLE when the price is null and VISIBLE otherwise. For example, a
        // price of "4.99" gives the formatted text and VISIBLE, while a null price is still
        // formatted but hides the button and keeps its space.
        if (viewModelPrice != null) {
          // read viewModel.price.get()
          viewModelPriceGetValue = viewModelPrice.get();
        }


        // read (viewModel.price.get()) == (null)
        viewModelPriceGetValueNull = (viewModelPriceGetValue) == (null);
        if((dirtyFlags & 0x1aL) != 0) {
          if(viewModelPriceGetValueNull) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


        // read android.content.res.Resources.getString(com.caldaro.headache.R.string.get_premium_now)
        getPremiumNowButtonAndroidStringGetPremiumNow = getPremiumNowButton.getResources().getString(R.string.get_premium_now);


        // read java.lang.String.format(android.content.res.Resources.getString(com.caldaro.headache.R.string.get_premium_now), viewModel.price.get())
        javaLangStringFormatViewModelPriceGetValueGetPremiumNowButtonAndroidStringGetPremiumNowBoolean = java.lang.String.format(getPremiumNowButtonAndroidStringGetPremiumNow, viewModelPriceGetValue);


        // read (viewModel.price.get()) == (null) ? View.INVISIBLE : View.VISIBLE
        getPremiumNowButtonViewModelPriceGetValueViewVISIBLEViewINVISIBLE = ((viewModelPriceGetValueNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Attached only on the initial pass because mCallback21 never changes.
      this.closeButton.setOnClickListener(mCallback21);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.getPremiumNowButton.setEnabled(viewModelIsUpgradeEnabledGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getPremiumNowButton, javaLangStringFormatViewModelPriceGetValueGetPremiumNowButtonAndroidStringGetPremiumNowBoolean);
      // Text and visibility are set together, and both come from the same price read.
      this.getPremiumNowButton.setVisibility(getPremiumNowButtonViewModelPriceGetValueViewVISIBLEViewINVISIBLE);
    }
  }
  // Listener for listener
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener
    com.caldaro.headache.upgrade.presenter.UpgradeListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // mListener is copied to a local once and null-checked, so a click with no listener does
    // nothing; sourceId is not checked because mCallback21 is the only callback.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


      listener.onCancelSelected();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isUpgradeEnabled
      flag 1 (0x2L): viewModel.price
      flag 2 (0x4L): listener
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
