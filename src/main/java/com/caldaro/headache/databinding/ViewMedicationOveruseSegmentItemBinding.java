/*
 * Exposes the twelve views of the medication overuse segment item layout as final fields: image,
 * text and layout widgets, a RecyclerView and a plain View. The inflate overloads build a tree
 * from R.layout.view_medication_overuse_segment_item, and the bind overloads wrap a tree inflated
 * earlier. Overloads without a component pass DataBindingUtil's default component on, so every
 * path reaches the same ViewDataBinding helpers. ViewMedicationOveruseSegmentItemBindingImpl finds
 * each view by id and passes them to the protected constructor in a fixed order.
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
 * Views and variables of the view_medication_overuse_segment_item layout.
 */
public abstract class ViewMedicationOveruseSegmentItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final android.view.View moSegmentDivider;

  @NonNull
  public final android.widget.ImageView moSegmentExpandIcon;

  @NonNull
  public final android.widget.LinearLayout moSegmentExpandedLayout;

  @NonNull
  public final android.widget.TextView moSegmentExpandedMedicationDays;

  @NonNull
  public final android.widget.TextView moSegmentExpandedMedicationNames;

  @NonNull
  public final android.widget.TextView moSegmentExpandedMigraineDays;

  @NonNull
  public final android.widget.TextView moSegmentExpandedRiskSubtitle;

  @NonNull
  public final android.widget.TextView moSegmentExpandedRiskTitle;

  @NonNull
  public final android.widget.ImageView moSegmentIcon;

  @NonNull
  public final android.widget.TextView moSegmentRangeText;

  @NonNull
  public final android.widget.TextView segmentPrescribedText;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; whoever fills
   * the item has to set them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView segmentRecyclerView;

  /**
   * The parameter order is a contract with the Impl constructor, which passes array slots in
   * exactly this order. Adding or moving a view means changing both lists together, or views land
   * in the wrong fields or fail their casts.
   */
  protected ViewMedicationOveruseSegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View moSegmentDivider,
      android.widget.ImageView moSegmentExpandIcon,
      android.widget.LinearLayout moSegmentExpandedLayout,
      android.widget.TextView moSegmentExpandedMedicationDays,
      android.widget.TextView moSegmentExpandedMedicationNames,
      android.widget.TextView moSegmentExpandedMigraineDays,
      android.widget.TextView moSegmentExpandedRiskSubtitle,
      android.widget.TextView moSegmentExpandedRiskTitle,
      android.widget.ImageView moSegmentIcon,
      android.widget.TextView moSegmentRangeText,
      android.widget.TextView segmentPrescribedText,
      androidx.recyclerview.widget.RecyclerView segmentRecyclerView) {
    // _localFieldCount arrives as 0 from the Impl subclass, since no observable fields are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.moSegmentDivider = moSegmentDivider;
    this.moSegmentExpandIcon = moSegmentExpandIcon;
    this.moSegmentExpandedLayout = moSegmentExpandedLayout;
    this.moSegmentExpandedMedicationDays = moSegmentExpandedMedicationDays;
    this.moSegmentExpandedMedicationNames = moSegmentExpandedMedicationNames;
    this.moSegmentExpandedMigraineDays = moSegmentExpandedMigraineDays;
    this.moSegmentExpandedRiskSubtitle = moSegmentExpandedRiskSubtitle;
    this.moSegmentExpandedRiskTitle = moSegmentExpandedRiskTitle;
    this.moSegmentIcon = moSegmentIcon;
    this.moSegmentRangeText = moSegmentRangeText;
    this.segmentPrescribedText = segmentPrescribedText;
    this.segmentRecyclerView = segmentRecyclerView;
  }

  @NonNull
  public static ViewMedicationOveruseSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationOveruseSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationOveruseSegmentItemBinding>inflateInternal(inflater, R.layout.view_medication_overuse_segment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationOveruseSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationOveruseSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMedicationOveruseSegmentItemBinding>inflateInternal(inflater, R.layout.view_medication_overuse_segment_item, null, false, component);
  }

  public static ViewMedicationOveruseSegmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedicationOveruseSegmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout, because the helper
    // chooses the binding by layout id.
    return (ViewMedicationOveruseSegmentItemBinding)bind(component, view, R.layout.view_medication_overuse_segment_item);
  }
}
