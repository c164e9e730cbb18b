/*
 * Gives typed access to the single titleView of view_custom_factors_description_item, with static
 * factories that inflate or bind that layout. It declares no binding variables, so no property of
 * this class affects what the view shows.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ViewCustomFactorsDescriptionItemBinding extends ViewDataBinding {
  /**
   * The only view exposed; it is filled from slot 1 of the binding array in the implementation.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Stores the given TextView as titleView; the implementation passes a local field count of 0.
   */
  protected ViewCustomFactorsDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * attachToRoot decides whether the inflated view is added under root or only sized with root's
   * layout parameters.
   */
  @NonNull
  public static ViewCustomFactorsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCustomFactorsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The description layout id is what links the inflated XML to this binding type.
    return ViewDataBinding.<ViewCustomFactorsDescriptionItemBinding>inflateInternal(inflater, R.layout.view_custom_factors_description_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewCustomFactorsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCustomFactorsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ViewCustomFactorsDescriptionItemBinding>inflateInternal(inflater, R.layout.view_custom_factors_description_item, null, false, component);
  }

  /**
   * Wraps an already inflated description item view instead of inflating a new one.
   */
  public static ViewCustomFactorsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCustomFactorsDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding from ViewDataBinding to this layout's type.
    return (ViewCustomFactorsDescriptionItemBinding)bind(component, view, R.layout.view_custom_factors_description_item);
  }
}
