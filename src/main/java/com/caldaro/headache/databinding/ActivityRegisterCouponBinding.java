/*
 * Declares the typed view references for the coupon registration layout, along with two bindable
 * variables: a RegisterCouponViewModel and a RegisterCouponListener. Static inflate and bind entry
 * points all go through ViewDataBinding with layout activity_register_coupon. A concrete subclass
 * implements the setters and the binding logic.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.progress.ProgressView;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.register.presenter.RegisterCouponListener;
import com.caldaro.headache.register.view.RegisterCouponViewModel;

public abstract class ActivityRegisterCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSkip;

  @NonNull
  public final AppCompatButton btVerify;

  @NonNull
  public final AppCompatEditText etCoupon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final ScrollView svCoupon;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * getViewModel reads this field; it is changed only through the abstract setter, which lets the
   * subclass mark its dirty bits and schedule a rebind.
   */
  @Bindable
  protected RegisterCouponViewModel mViewModel;

  @Bindable
  protected RegisterCouponListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive in the order the subclass reads them from its bindings array.
   */
  protected ActivityRegisterCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btSkip, AppCompatButton btVerify,
      AppCompatEditText etCoupon, ConstraintLayout root, ProgressView rpvProgress,
      ScrollView svCoupon, ToolbarView toolbar, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSkip = btSkip;
    this.btVerify = btVerify;
    this.etCoupon = etCoupon;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.svCoupon = svCoupon;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable RegisterCouponViewModel viewModel);

  @Nullable
  public RegisterCouponViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable RegisterCouponListener listener);

  @Nullable
  public RegisterCouponListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityRegisterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterCouponBinding>inflateInternal(inflater, R.layout.activity_register_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root view comes back detached.
    return ViewDataBinding.<ActivityRegisterCouponBinding>inflateInternal(inflater, R.layout.activity_register_coupon, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component, instead of
   * inflating a new one.
   */
  public static ActivityRegisterCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call chooses the binding class for the layout id; the cast assumes the view
    // belongs to activity_register_coupon.
    return (ActivityRegisterCouponBinding)bind(component, view, R.layout.activity_register_coupon);
  }
}
