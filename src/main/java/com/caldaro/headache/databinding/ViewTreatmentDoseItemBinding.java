/*
 * Declares the typed view handle for R.layout.view_treatment_dose_item. It exposes a medication
 * text row and a dose row with decrease and increase buttons as seven final fields. It holds no
 * bindable variables, so callers fill the text views and attach button listeners themselves
 * through these fields. The inflate and bind factories end in ViewDataBinding.inflateInternal or
 * bind with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ViewTreatmentDoseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout doseContainer;

  @NonNull
  public final TextView frequencyTextView;

  @NonNull
  public final ImageButton lessDoseTreatmentButton;

  @NonNull
  public final TextView medicationTextView;

  @NonNull
  public final ImageButton moreDoseTreatmentButton;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Receives views already found by the subclass and only stores them.
   */
  protected ViewTreatmentDoseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, ConstraintLayout doseContainer,
      TextView frequencyTextView, ImageButton lessDoseTreatmentButton,
      TextView medicationTextView, ImageButton moreDoseTreatmentButton,
      ConstraintLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.doseContainer = doseContainer;
    this.frequencyTextView = frequencyTextView;
    this.lessDoseTreatmentButton = lessDoseTreatmentButton;
    this.medicationTextView = medicationTextView;
    this.moreDoseTreatmentButton = moreDoseTreatmentButton;
    this.textContainer = textContainer;
  }

  /**
   * Passes DataBindingUtil's default component. When attachToRoot is true the inflated view is
   * added to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewTreatmentDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTreatmentDoseItemBinding>inflateInternal(inflater, R.layout.view_treatment_dose_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller must attach the
   * returned view to a parent.
   */
  @NonNull
  public static ViewTreatmentDoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTreatmentDoseItemBinding>inflateInternal(inflater, R.layout.view_treatment_dose_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes that origin.
   */
  public static ViewTreatmentDoseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTreatmentDoseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTreatmentDoseItemBinding)bind(component, view, R.layout.view_treatment_dose_item);
  }
}
