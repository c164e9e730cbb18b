/*
 * Declares the typed handle for row_edit_treatment: a ConstraintLayout rowView holding rowTitle,
 * rowSubtitle, a SwitchCompat switchButton and an AppCompatImageButton editButton, all exposed as
 * public final fields. The layout declares no variables, so callers set text, switch state and
 * click handling on these fields directly. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.row_edit_treatment.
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
 * Views and variables of the row_edit_treatment layout.
 */
public abstract class RowEditTreatmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton editButton;

  @NonNull
  public final android.widget.TextView rowSubtitle;

  @NonNull
  public final android.widget.TextView rowTitle;

  /**
   * rowView is the layout root, slot 0 of the bindings array, so it is the view a caller adds to a
   * list or container.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rowView;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchButton;

  protected RowEditTreatmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton editButton,
      android.widget.TextView rowSubtitle,
      android.widget.TextView rowTitle,
      androidx.constraintlayout.widget.ConstraintLayout rowView,
      androidx.appcompat.widget.SwitchCompat switchButton) {
    // The fields are assigned once here and never change, so each binding stays tied to one
    // inflated row.
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
    this.rowView = rowView;
    this.switchButton = switchButton;
  }

  @NonNull
  public static RowEditTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEditTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEditTreatmentBinding>inflateInternal(inflater, R.layout.row_edit_treatment, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEditTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add rowView to a container itself.
    return ViewDataBinding.<RowEditTreatmentBinding>inflateInternal(inflater, R.layout.row_edit_treatment, null, false, component);
  }

  public static RowEditTreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditTreatmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_edit_treatment layout.
    return (RowEditTreatmentBinding)bind(component, view, R.layout.row_edit_treatment);
  }
}
