/*
 * Declares the binding type for the view_separator_item layout, which exposes no views and no
 * variables. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.view_separator_item, and the bind overloads attach to a view already inflated from that
 * layout. Those without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Views and variables of the view_separator_item layout.
 */
public abstract class ViewSeparatorItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged; the subclass passes 0 because it observes
   * nothing.
   */
  protected ViewSeparatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the separator is added to root.
    return ViewDataBinding.<ViewSeparatorItemBinding>inflateInternal(inflater, R.layout.view_separator_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout params, and the caller must
    // attach the view.
    return ViewDataBinding.<ViewSeparatorItemBinding>inflateInternal(inflater, R.layout.view_separator_item, null, false, component);
  }

  public static ViewSeparatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeparatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind result is cast to this type, so the view must come from
    // view_separator_item.
    return (ViewSeparatorItemBinding)bind(component, view, R.layout.view_separator_item);
  }
}
