/*
 * Holds direct references to the views of the view_migraine_treatment_list_item layout, together
 * with the treatment item shown in them, and offers static ways to create or attach that binding.
 * Each inflate and bind overload ends in a ViewDataBinding helper called with the same layout
 * resource. The subclass implements setTreatment, which stores the item and schedules the views to
 * be refreshed from it, so callers set the item and let the framework update the row.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.view.TreatmentFragment;

public abstract class ViewMigraineTreatmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final TextView frequencyTextView;

  @NonNull
  public final TextView medicationTextView;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Last item passed to setTreatment; it stays null until one is set, and getTreatment returns it
   * as stored.
   */
  @Bindable
  protected TreatmentFragment.TreatmentItem.ItemContent mTreatment;

  protected ViewMigraineTreatmentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, ImageButton editButton,
      TextView frequencyTextView, TextView medicationTextView, ConstraintLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.editButton = editButton;
    this.frequencyTextView = frequencyTextView;
    this.medicationTextView = medicationTextView;
    this.textContainer = textContainer;
  }

  /**
   * Implementations store the item in mTreatment and mark the row for refresh. A null item is
   * accepted: the texts are then set to null and the description is hidden.
   */
  public abstract void setTreatment(@Nullable TreatmentFragment.TreatmentItem.ItemContent treatment);

  @Nullable
  public TreatmentFragment.TreatmentItem.ItemContent getTreatment() {
    return mTreatment;
  }

  @NonNull
  public static ViewMigraineTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that have no component of their own use
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMigraineTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ViewMigraineTreatmentListItemBinding>inflateInternal(inflater, R.layout.view_migraine_treatment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMigraineTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMigraineTreatmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ViewMigraineTreatmentListItemBinding>inflateInternal(inflater, R.layout.view_migraine_treatment_list_item, null, false, component);
  }

  public static ViewMigraineTreatmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMigraineTreatmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, so the view passed
    // in is expected to be the root of this same layout.
    return (ViewMigraineTreatmentListItemBinding)bind(component, view, R.layout.view_migraine_treatment_list_item);
  }
}
