/*
 * Abstract holder for the coupon-entry form's views and its two bindable variables, a listener and
 * a view model. The constructor stores nine views from the inflated layout. Subclasses supply the
 * setters that record a new variable and schedule a rebind. Every static inflate and bind overload
 * ends in the data-binding base with the activity_coupon_form layout, using the default binding
 * component unless one is passed.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ActivityCouponFormBinding extends ViewDataBinding {

    /**
     * View fields are final and non-null, set once in the constructor from views the subclass
     * located in the layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btRedeem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCoupon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.ScrollView svCoupon;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swAllowSharing;
    @NonNull
    public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbar;
    @NonNull
    public final android.widget.TextView tvAllowSharing;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvSubtitle;
  /**
   * Read through getListener and written only through the abstract setListener, so a subclass can
   * record a dirty bit on each change.
   */
  @Nullable
  @Bindable
  protected com.caldaro.headache.profile.presenter.CouponFormListener mListener;
  @Nullable
  @Bindable
  protected com.caldaro.headache.profile.view.CouponFormViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass may register.
   */
  protected ActivityCouponFormBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btRedeem
      , androidx.appcompat.widget.AppCompatEditText etCoupon
      , androidx.constraintlayout.widget.ConstraintLayout root
      , android.widget.ScrollView svCoupon
      , androidx.appcompat.widget.SwitchCompat swAllowSharing
      , com.caldaro.headache.common.view.toolbar.ToolbarView toolbar
      , android.widget.TextView tvAllowSharing
      , android.widget.TextView tvHeader
      , android.widget.TextView tvSubtitle
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.btRedeem = btRedeem;
    this.etCoupon = etCoupon;
    this.root = root;
    this.svCoupon = svCoupon;
    this.swAllowSharing = swAllowSharing;
    this.toolbar = toolbar;
    this.tvAllowSharing = tvAllowSharing;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }
  public abstract void setListener(@Nullable com.caldaro.headache.profile.presenter.CouponFormListener Listener);
  @Nullable
  public com.caldaro.headache.profile.presenter.CouponFormListener getListener() {
    return mListener;
  }
  public abstract void setViewModel(@Nullable com.caldaro.headache.profile.view.CouponFormViewModel ViewModel);
  @Nullable
  public com.caldaro.headache.profile.view.CouponFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCouponFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCouponFormBinding)inflateInternal(inflater, R.layout.activity_coupon_form, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCouponFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCouponFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout
    // parameters from a parent.
    return (ActivityCouponFormBinding)inflateInternal(inflater, R.layout.activity_coupon_form, null, false, bindingComponent);
  }
  /**
   * Wraps a view hierarchy already inflated from activity_coupon_form instead of inflating a new
   * one.
   */
  public static ActivityCouponFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCouponFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCouponFormBinding)bind(bindingComponent, view, R.layout.activity_coupon_form);
  }
}
