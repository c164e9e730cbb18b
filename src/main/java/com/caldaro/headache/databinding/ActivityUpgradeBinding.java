/*
 * Exposes the views of the activity_upgrade layout as typed fields and holds the bindable upgrade
 * view model and listener that a concrete subclass binds to those views. The inflate and bind
 * factories all resolve to the library's inflateInternal or bind for R.layout.activity_upgrade.
 * The deprecated overloads take an explicit component, and the others use the default one.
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
import com.caldaro.headache.upgrade.presenter.UpgradeListener;
import com.caldaro.headache.upgrade.view.UpgradeViewModel;
import com.rd.PageIndicatorView;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton getPremiumNowButton;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager upgradeViewPager;

  /**
   * Stored by the subclass setter; getViewModel returns the last value set, possibly null.
   */
  @Bindable
  protected UpgradeViewModel mViewModel;

  @Bindable
  protected UpgradeListener mListener;

  /**
   * _localFieldCount is the number of observable slots; ActivityUpgradeBindingImpl passes 2, for
   * isUpgradeEnabled and price.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton closeButton,
      androidx.appcompat.widget.AppCompatButton getPremiumNowButton,
      PageIndicatorView pageIndicatorView, androidx.viewpager.widget.ViewPager upgradeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.getPremiumNowButton = getPremiumNowButton;
    this.pageIndicatorView = pageIndicatorView;
    this.upgradeViewPager = upgradeViewPager;
  }

  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete class can flag the change and request a rebind.
   */
  public abstract void setListener(@Nullable UpgradeListener listener);

  @Nullable
  public UpgradeListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: a null root and attachToRoot false.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the plain ViewDataBinding returned for an existing activity_upgrade view.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
