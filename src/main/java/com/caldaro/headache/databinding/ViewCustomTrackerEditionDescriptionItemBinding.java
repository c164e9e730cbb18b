/*
 * Abstract binding for the custom tracker edition description item: it exposes the description
 * TextView and a bindable Description content property. A caller gets an instance from an inflate
 * or bind factory, each of which resolves to ViewDataBinding with
 * view_custom_tracker_edition_description_item, and then calls setContent. The concrete subclass
 * implements setContent so that the content's text reaches descriptionView on the next binding
 * pass. getContent returns whatever was last stored, and returns null until something is set.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel;

public abstract class ViewCustomTrackerEditionDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @Bindable
  protected CustomTrackerEditionViewModel.Item.Description mContent;

  protected ViewCustomTrackerEditionDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
  }

  /**
   * Implementations store the value in mContent and schedule a rebind; null is accepted and
   * results in null text on descriptionView.
   */
  public abstract void setContent(@Nullable CustomTrackerEditionViewModel.Item.Description content);

  @Nullable
  public CustomTrackerEditionViewModel.Item.Description getContent() {
    return mContent;
  }

  @NonNull
  public static ViewCustomTrackerEditionDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerEditionDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters; the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewCustomTrackerEditionDescriptionItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_edition_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTrackerEditionDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTrackerEditionDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the view itself.
    return ViewDataBinding.<ViewCustomTrackerEditionDescriptionItemBinding>inflateInternal(inflater, R.layout.view_custom_tracker_edition_description_item, null, false, component);
  }

  public static ViewCustomTrackerEditionDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTrackerEditionDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from view_custom_tracker_edition_description_item.
    return (ViewCustomTrackerEditionDescriptionItemBinding)bind(component, view, R.layout.view_custom_tracker_edition_description_item);
  }
}
