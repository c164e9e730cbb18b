/*
 * Holds the views of the coupon redemption registration screen as final fields, plus two bindable
 * variables: a RegisterCouponListener and a RegisterCouponViewModel. Instances come from the
 * static inflate and bind factories, which all target the activity_register_redeem_coupon layout.
 * Callers then set the view model and listener. Those setters are implemented in
 * ActivityRegisterRedeemCouponBindingImpl, which carries the values into the views.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.progress.ProgressView;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.register.presenter.RegisterCouponListener;
import com.caldaro.headache.register.view.RegisterCouponViewModel;

public abstract class ActivityRegisterRedeemCouponBinding extends ViewDataBinding {
  /**
   * The implementing binding sets this button's enabled state and click handling, not the callers.
   */
  @NonNull
  public final AppCompatButton btRedeem;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final ScrollView svCoupon;

  /**
   * The checked state is two-way: the implementation writes it from the view model and copies user
   * toggles back.
   */
  @NonNull
  public final SwitchCompat swAcceptDataSharing;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAcceptSharingData;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleDataSharing;

  /**
   * getListener returns this value. Only the implementing setters write it, and each write also
   * schedules a rebind.
   */
  @Bindable
  protected RegisterCouponListener mListener;

  @Bindable
  protected RegisterCouponViewModel mViewModel;

  /**
   * Stores the views it is handed without touching them. _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected ActivityRegisterRedeemCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btRedeem, ConstraintLayout root,
      ProgressView rpvProgress, ScrollView svCoupon, SwitchCompat swAcceptDataSharing,
      ToolbarView toolbar, TextView tvAcceptSharingData, TextView tvConsent, TextView tvHeader,
      TextView tvPrivacy, TextView tvSubtitle, TextView tvSubtitleDataSharing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeem = btRedeem;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.svCoupon = svCoupon;
    this.swAcceptDataSharing = swAcceptDataSharing;
    this.toolbar = toolbar;
    this.tvAcceptSharingData = tvAcceptSharingData;
    this.tvConsent = tvConsent;
    this.tvHeader = tvHeader;
    this.tvPrivacy = tvPrivacy;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleDataSharing = tvSubtitleDataSharing;
  }

  public abstract void setListener(@Nullable RegisterCouponListener listener);

  public abstract void setViewModel(@Nullable RegisterCouponViewModel viewModel);

  @Nullable
  public RegisterCouponViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RegisterCouponListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityRegisterRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload that takes a component, passing DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterRedeemCouponBinding>inflateInternal(inflater, R.layout.activity_register_redeem_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterRedeemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterRedeemCouponBinding>inflateInternal(inflater, R.layout.activity_register_redeem_coupon, null, false, component);
  }

  /**
   * For a view already inflated from activity_register_redeem_coupon; the cast in the component
   * overload relies on that layout.
   */
  public static ActivityRegisterRedeemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterRedeemCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through the base class by layout id and casts the result to this type.
    return (ActivityRegisterRedeemCouponBinding)bind(component, view, R.layout.activity_register_redeem_coupon);
  }
}
