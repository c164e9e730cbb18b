/*
 * Declares the typed handle for row_divider, a layout with no named views and no variables. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.row_divider, and the forms without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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

/**
 * Views and variables of the row_divider layout.
 */
public abstract class RowDividerBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged; the subclass in this package passes 0 since nothing
   * is observed.
   */
  protected RowDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // view; with true the view is added to root at once.
    return ViewDataBinding.<RowDividerBinding>inflateInternal(inflater, R.layout.row_divider, root, attachToRoot, component);
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDividerBinding>inflateInternal(inflater, R.layout.row_divider, null, false, component);
  }

  public static RowDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_divider layout.
    return (RowDividerBinding)bind(component, view, R.layout.row_divider);
  }
}
