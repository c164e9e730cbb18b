/*
 * Declares typed view handles for the active-coupon layout and two bound variables, a
 * CouponActiveViewModel and a CouponActivePresenter listener, plus static factories for
 * R.layout.activity_coupon_active. The getters return the stored variables. The setters are
 * abstract so a concrete subclass can record the change and schedule a rebind of the views that
 * depend on it. All inflate and bind overloads end in the data-binding runtime, which picks that
 * subclass from the layout id.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.presenter.CouponActivePresenter;
import com.caldaro.headache.profile.view.CouponActiveViewModel;

public abstract class ActivityCouponActiveBinding extends ViewDataBinding {
  /**
   * Final handles to views of the one inflated hierarchy. separatorView is typed as a plain View,
   * so only View methods are available on it.
   */
  @NonNull
  public final TextView codeFromClinicianUnlink;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final ScrollView svCoupon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Both bound variables start null and change only through the abstract setters. The getters just
   * read them and never trigger a rebind.
   */
  @Bindable
  protected CouponActiveViewModel mViewModel;

  @Bindable
  protected CouponActivePresenter mListener;

  /**
   * Takes the views in the order the subclass lists them from its mapped array. _localFieldCount
   * sizes the base class's observer slots.
   */
  protected ActivityCouponActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView codeFromClinicianUnlink, TextView content1, TextView content2,
      ConstraintLayout root, View separatorView, TextView subtitle1, TextView subtitle2,
      ScrollView svCoupon, TextView title, ToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeFromClinicianUnlink = codeFromClinicianUnlink;
    this.content1 = content1;
    this.content2 = content2;
    this.root = root;
    this.separatorView = separatorView;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.svCoupon = svCoupon;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value and request a rebind. Null is permitted by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable CouponActiveViewModel viewModel);

  @Nullable
  public CouponActiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the CouponActivePresenter variable.
   */
  public abstract void setListener(@Nullable CouponActivePresenter listener);

  @Nullable
  public CouponActivePresenter getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCouponActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that uses the default component. attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityCouponActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object and pass it straight to
    // inflateInternal.
    return ViewDataBinding.<ActivityCouponActiveBinding>inflateInternal(inflater, R.layout.activity_coupon_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityCouponActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponActiveBinding>inflateInternal(inflater, R.layout.activity_coupon_active, null, false, component);
  }

  public static ActivityCouponActiveBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityCouponActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view.
    return (ActivityCouponActiveBinding)bind(component, view, R.layout.activity_coupon_active);
  }
}
