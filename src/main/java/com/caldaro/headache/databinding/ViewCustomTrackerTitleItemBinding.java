/*
 * Abstract binding for the custom tracker title item: it exposes a single titleView and offers
 * factories that inflate view_custom_tracker_title_item or bind an existing view of that layout.
 * Every path ends in ViewDataBinding with that layout id, and the shorter overloads supply the
 * default binding component. No bindable property is declared here, so callers set the title text
 * on titleView themselves.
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

public abstract class ViewCustomTrackerTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Receives the text view already located by the subclass.
   */
  protected ViewCustomTrackerTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static ViewCustomTrackerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewCustomTrackerTitleItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTrackerTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ViewCustomTrackerTitleItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_title_item, null, false, component);
  }

  public static ViewCustomTrackerTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTrackerTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_custom_tracker_title_item.
    return (ViewCustomTrackerTitleItemBinding)bind(component, view, R.layout.view_custom_tracker_title_item);
  }
}
