/*
 * Declares the single recyclerView of the dose formulation layout. It also provides the static
 * factories that inflate R.layout.fragment_create_treatment_dose_formulation or bind a view that
 * is already inflated. The layout declares no variables, so the class holds only the view. The
 * overloads without a component pass DataBindingUtil's default one.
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
 * Views and variables of the fragment_create_treatment_dose_formulation layout.
 */
public abstract class FragmentCreateTreatmentDoseFormulationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views. Nothing in the binding sets its adapter or
   * items, so whoever holds the binding must do that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentCreateTreatmentDoseFormulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCreateTreatmentDoseFormulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTreatmentDoseFormulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCreateTreatmentDoseFormulationBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_dose_formulation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTreatmentDoseFormulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTreatmentDoseFormulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<FragmentCreateTreatmentDoseFormulationBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_dose_formulation, null, false, component);
  }

  public static FragmentCreateTreatmentDoseFormulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTreatmentDoseFormulationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout id, so view should be the root of this layout.
    return (FragmentCreateTreatmentDoseFormulationBinding)bind(component, view, R.layout.fragment_create_treatment_dose_formulation);
  }
}
