/*
 * Declares the views of the dose frequency layout: the frequency edit text, a filter button
 * layout, a label and the root. It also declares the CreateTreatmentFrequencyViewModel variable
 * and the static factories that inflate R.layout.fragment_create_treatment_dose_frequency or bind
 * an existing view. The subclass implements setViewModel and keeps the edit text in step with the
 * view model's frequency value in both directions. getViewModel returns whatever was last set,
 * which may be null.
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
 * Views and variables of the fragment_create_treatment_dose_frequency layout.
 */
public abstract class FragmentCreateTreatmentDoseFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText createTreatmentFrequencyEditText;

  @NonNull
  public final android.widget.LinearLayout createTreatmentFrequencyFilterBtn;

  @NonNull
  public final android.widget.TextView createTreatmentFrequencyTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Read by the subclass on each rebind and by its text watcher on each edit. Replacing it through
   * setViewModel moves the observation to the new model's frequency field on the next pass.
   */
  @Bindable
  protected com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel mViewModel;

  protected FragmentCreateTreatmentDoseFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText createTreatmentFrequencyEditText,
      android.widget.LinearLayout createTreatmentFrequencyFilterBtn,
      android.widget.TextView createTreatmentFrequencyTextView,
      androidx.constraintlayout.widget.ConstraintLayout rootView) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 1, for the frequency value.
    super(_bindingComponent, _root, _localFieldCount);
    this.createTreatmentFrequencyEditText = createTreatmentFrequencyEditText;
    this.createTreatmentFrequencyFilterBtn = createTreatmentFrequencyFilterBtn;
    this.createTreatmentFrequencyTextView = createTreatmentFrequencyTextView;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel viewModel);

  @Nullable
  public com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateTreatmentDoseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTreatmentDoseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root only lends layout parameters.
    return ViewDataBinding.<FragmentCreateTreatmentDoseFrequencyBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_dose_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTreatmentDoseFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTreatmentDoseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentCreateTreatmentDoseFrequencyBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_dose_frequency, null, false, component);
  }

  public static FragmentCreateTreatmentDoseFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTreatmentDoseFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id, so view should be this layout's root.
    return (FragmentCreateTreatmentDoseFrequencyBinding)bind(component, view, R.layout.fragment_create_treatment_dose_frequency);
  }
}
