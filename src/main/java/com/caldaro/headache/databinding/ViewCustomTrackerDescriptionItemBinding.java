/*
 * Abstract binding for the custom tracker description item layout: it exposes that layout's single
 * text view and offers static factories that either inflate the layout or bind a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper given
 * view_custom_tracker_description_item. The overloads without a component pass DataBindingUtil's
 * default binding component, so callers never have to supply one. A concrete subclass locates the
 * text view and passes it in through the constructor.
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

public abstract class ViewCustomTrackerDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  /**
   * Receives a view the subclass has already located, so this class never searches the tree
   * itself; the local field count is handed straight to ViewDataBinding.
   */
  protected ViewCustomTrackerDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static ViewCustomTrackerDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and leaves the
    // new view detached.
    return ViewDataBinding.<ViewCustomTrackerDescriptionItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTrackerDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewCustomTrackerDescriptionItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_description_item, null, false, component);
  }

  public static ViewCustomTrackerDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTrackerDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_custom_tracker_description_item.
    return (ViewCustomTrackerDescriptionItemBinding)bind(component, view, R.layout.view_custom_tracker_description_item);
  }
}
