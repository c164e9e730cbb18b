/*
 * Exposes the six views of the medication overuse status item layout as final fields: two
 * LinearLayouts, an ImageView and three TextViews. The inflate overloads build a tree from
 * R.layout.view_medication_overuse_status_item, and the bind overloads wrap one inflated earlier.
 * Overloads without a component pass DataBindingUtil's default component on to the ones that take
 * one. ViewMedicationOveruseStatusItemBindingImpl finds the views by id and passes them to the
 * protected constructor in its parameter order.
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
 * Views and variables of the view_medication_overuse_status_item layout.
 */
public abstract class ViewMedicationOveruseStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout moHeaderContentLayout;

  @NonNull
  public final android.widget.TextView moHeaderContentTextSubtitle;

  @NonNull
  public final android.widget.TextView moHeaderContentTextTitle;

  @NonNull
  public final android.widget.ImageView moHeaderIcon;

  @NonNull
  public final android.widget.LinearLayout moHeaderLayout;

  @NonNull
  public final android.widget.TextView moHeaderText;

  /**
   * The Impl constructor passes slots in this exact parameter order. Reordering these parameters
   * without changing it puts views in the wrong fields or makes a cast fail.
   */
  protected ViewMedicationOveruseStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout moHeaderContentLayout,
      android.widget.TextView moHeaderContentTextSubtitle,
      android.widget.TextView moHeaderContentTextTitle,
      android.widget.ImageView moHeaderIcon,
      android.widget.LinearLayout moHeaderLayout,
      android.widget.TextView moHeaderText) {
    // _localFieldCount is 0 from the Impl subclass, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.moHeaderContentLayout = moHeaderContentLayout;
    this.moHeaderContentTextSubtitle = moHeaderContentTextSubtitle;
    this.moHeaderContentTextTitle = moHeaderContentTextTitle;
    this.moHeaderIcon = moHeaderIcon;
    this.moHeaderLayout = moHeaderLayout;
    this.moHeaderText = moHeaderText;
  }

  @NonNull
  public static ViewMedicationOveruseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationOveruseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationOveruseStatusItemBinding>inflateInternal(inflater, R.layout.view_medication_overuse_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationOveruseStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller is responsible for adding the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationOveruseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationOveruseStatusItemBinding>inflateInternal(inflater, R.layout.view_medication_overuse_status_item, null, false, component);
  }

  public static ViewMedicationOveruseStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedicationOveruseStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, since the helper chooses the binding class
    // by layout id.
    return (ViewMedicationOveruseStatusItemBinding)bind(component, view, R.layout.view_medication_overuse_status_item);
  }
}
