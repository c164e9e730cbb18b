/*
 * Declares the binding type for the view_treatment_separator_item layout, which exposes no views
 * and no variables. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.view_treatment_separator_item, and bind attaches to a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Views and variables of the view_treatment_separator_item layout.
 */
public abstract class ViewTreatmentSeparatorItemBinding extends ViewDataBinding {
  /**
   * Passes _localFieldCount straight through; the subclass passes 0 because it observes no fields.
   */
  protected ViewTreatmentSeparatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTreatmentSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the separator becomes a child of root.
    return ViewDataBinding.<ViewTreatmentSeparatorItemBinding>inflateInternal(inflater, R.layout.view_treatment_separator_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTreatmentSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are ignored and the view is returned unattached.
    return ViewDataBinding.<ViewTreatmentSeparatorItemBinding>inflateInternal(inflater, R.layout.view_treatment_separator_item, null, false, component);
  }

  public static ViewTreatmentSeparatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTreatmentSeparatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result, so the view must have been inflated from
    // view_treatment_separator_item.
    return (ViewTreatmentSeparatorItemBinding)bind(component, view, R.layout.view_treatment_separator_item);
  }
}
