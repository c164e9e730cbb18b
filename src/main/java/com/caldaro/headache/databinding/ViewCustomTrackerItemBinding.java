/*
 * Abstract binding for a custom tracker module row: it exposes seven views of
 * view_custom_tracker_item and a bindable Module content property. Its factories inflate or bind
 * that layout through ViewDataBinding and use the default binding component when none is given.
 * The concrete subclass fills nameView and definitionView from the module. It shows
 * moduleBlockedView only when the module is not editable. This binding never writes to
 * counterView, iconView or backgroundView, so callers handle those views.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel;

public abstract class ViewCustomTrackerItemBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and non-null, and each is assigned once in the constructor.
   */
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView definitionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView moduleBlockedView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the module read during each binding pass; it is written only through the subclass's
   * setContent.
   */
  @Bindable
  protected CustomTrackerViewModel.Item.Module mContent;

  /**
   * Parameters follow the field order, and the subclass supplies the views cast from its mapped
   * array slots.
   */
  protected ViewCustomTrackerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundView, ConstraintLayout contentView,
      TextView counterView, TextView definitionView, ImageView iconView,
      ImageView moduleBlockedView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentView = contentView;
    this.counterView = counterView;
    this.definitionView = definitionView;
    this.iconView = iconView;
    this.moduleBlockedView = moduleBlockedView;
    this.nameView = nameView;
  }

  /**
   * Implementations store the module and mark the binding dirty; name, definition and blocked
   * marker update on the next pass.
   */
  public abstract void setContent(@Nullable CustomTrackerViewModel.Item.Module content);

  @Nullable
  public CustomTrackerViewModel.Item.Module getContent() {
    // Returns null until setContent has been called.
    return mContent;
  }

  @NonNull
  public static ViewCustomTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<ViewCustomTrackerItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the row.
    return ViewDataBinding.<ViewCustomTrackerItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_item, null, false, component);
  }

  public static ViewCustomTrackerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTrackerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to view_custom_tracker_item.
    return (ViewCustomTrackerItemBinding)bind(component, view, R.layout.view_custom_tracker_item);
  }
}
