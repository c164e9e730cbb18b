/*
 * Exposes the single title TextView of the medication overuse header item layout and offers two
 * ways to get it. The inflate overloads build a new view tree from
 * R.layout.view_medication_overuse_header_item, and the bind overloads wrap a tree that was
 * inflated earlier. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take one, so both paths end in the same ViewDataBinding helpers.
 * ViewMedicationOveruseHeaderItemBindingImpl looks the view up and hands it to the protected
 * constructor, after which the field never changes.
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
 * Views and variables of the view_medication_overuse_header_item layout.
 */
public abstract class ViewMedicationOveruseHeaderItemBinding extends ViewDataBinding {
  /**
   * Non-null and final: it is set once from the view the subclass found by id.
   */
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * _localFieldCount is forwarded unchanged; the Impl subclass passes 0 because it watches no
   * observable fields.
   */
  protected ViewMedicationOveruseHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static ViewMedicationOveruseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationOveruseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationOveruseHeaderItemBinding>inflateInternal(inflater, R.layout.view_medication_overuse_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationOveruseHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root view is not attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationOveruseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationOveruseHeaderItemBinding>inflateInternal(inflater, R.layout.view_medication_overuse_header_item, null, false, component);
  }

  public static ViewMedicationOveruseHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedicationOveruseHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, because the helper picks the
    // binding class by layout id.
    return (ViewMedicationOveruseHeaderItemBinding)bind(component, view, R.layout.view_medication_overuse_header_item);
  }
}
