/*
 * Declares the binding type for the view_medication_no_medication_item layout, holding an image, a
 * text, a sub text and an edit-treatments text view plus a bindable
 * TreatmentFragment.TreatmentItem.EmptyCase content value. Static factories inflate that layout or
 * bind an existing view, and the forms without a component use
 * DataBindingUtil.getDefaultComponent(). Content is written only through the abstract setContent
 * and read back through getContent.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.view.TreatmentFragment;

public abstract class ViewMedicationNoMedicationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvEditTreatments;

  @Bindable
  protected TreatmentFragment.TreatmentItem.EmptyCase mContent;

  /**
   * Views arrive as image, sub text, text, edit-treatments; since three of them share the TextView
   * type, passing them in another order would silently swap the fields.
   */
  protected ViewMedicationNoMedicationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView subTextView, TextView textView,
      TextView tvEditTreatments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subTextView = subTextView;
    this.textView = textView;
    this.tvEditTreatments = tvEditTreatments;
  }

  /**
   * Subclasses are expected to store the value and queue a rebind so the item's views reflect it;
   * null is allowed by the annotation.
   */
  public abstract void setContent(@Nullable TreatmentFragment.TreatmentItem.EmptyCase content);

  @Nullable
  public TreatmentFragment.TreatmentItem.EmptyCase getContent() {
    return mContent;
  }

  @NonNull
  public static ViewMedicationNoMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationNoMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewMedicationNoMedicationItemBinding>inflateInternal(inflater, R.layout.view_medication_no_medication_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedicationNoMedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMedicationNoMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated item is not attached to any parent; the caller places it.
    return ViewDataBinding.<ViewMedicationNoMedicationItemBinding>inflateInternal(inflater, R.layout.view_medication_no_medication_item, null, false, component);
  }

  public static ViewMedicationNoMedicationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedicationNoMedicationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (ViewMedicationNoMedicationItemBinding)bind(component, view, R.layout.view_medication_no_medication_item);
  }
}
