/*
 * Typed handle to the views of the account-upgraded layout: the static factories inflate or attach
 * that layout through the data binding runtime, and the generated subclass fills the three final
 * view fields from the mapped view array. No bindable variables are declared here, so these fields
 * are all a caller gets to work with.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ActivityAccountUpgradedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Receives views already pulled from the inflated hierarchy; once assigned, the fields stay
   * fixed for the binding's lifetime.
   */
  protected ActivityAccountUpgradedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acceptButton, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityAccountUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountUpgradedBinding>inflateInternal(inflater, R.layout.activity_account_upgraded, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountUpgradedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityAccountUpgradedBinding>inflateInternal(inflater, R.layout.activity_account_upgraded, null, false, component);
  }

  public static ActivityAccountUpgradedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountUpgradedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this same layout.
    return (ActivityAccountUpgradedBinding)bind(component, view, R.layout.activity_account_upgraded);
  }
}
