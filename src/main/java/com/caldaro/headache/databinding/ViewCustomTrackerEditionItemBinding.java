/*
 * Abstract binding for the custom tracker edition row: it holds references to six views of
 * view_custom_tracker_edition_item and a bindable Factor content property. Instances come from
 * inflate or bind factories that all reach ViewDataBinding with that layout id. The overloads
 * without a component substitute the default binding component. The concrete subclass writes only
 * the factor's name into nameView. The switch, the icon, the background and the info image are
 * only exposed here, and nothing in this binding writes to them.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel;

public abstract class ViewCustomTrackerEditionItemBinding extends ViewDataBinding {
  /**
   * Final view references stay fixed for the binding's lifetime; all six are non-null.
   */
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final SwitchCompat swEnableFactor;

  /**
   * Read by the subclass during each binding pass; written through setContent.
   */
  @Bindable
  protected CustomTrackerEditionViewModel.Item.Factor mContent;

  /**
   * Takes the views in the order the subclass extracts them from its mapped array, then stores
   * each one in a public final field.
   */
  protected ViewCustomTrackerEditionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundView, ConstraintLayout contentView,
      ImageView iconView, ImageView infoImageView, TextView nameView,
      SwitchCompat swEnableFactor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.infoImageView = infoImageView;
    this.nameView = nameView;
    this.swEnableFactor = swEnableFactor;
  }

  /**
   * Implementations store the factor and mark the binding dirty, and the name is applied on the
   * next pass; null yields null text on nameView.
   */
  public abstract void setContent(@Nullable CustomTrackerEditionViewModel.Item.Factor content);

  @Nullable
  public CustomTrackerEditionViewModel.Item.Factor getContent() {
    // Returns the last value passed to setContent, or null before any call.
    return mContent;
  }

  @NonNull
  public static ViewCustomTrackerEditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerEditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewCustomTrackerEditionItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_edition_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTrackerEditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerEditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, leaving the row detached for a list or container to add.
    return ViewDataBinding.<ViewCustomTrackerEditionItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_edition_item, null, false, component);
  }

  public static ViewCustomTrackerEditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTrackerEditionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_custom_tracker_edition_item.
    return (ViewCustomTrackerEditionItemBinding)bind(component, view, R.layout.view_custom_tracker_edition_item);
  }
}
