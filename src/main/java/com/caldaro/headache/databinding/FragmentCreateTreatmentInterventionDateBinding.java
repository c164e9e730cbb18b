/*
 * Ties the create-treatment intervention date layout to a
 * CreateTreatmentInterventionDatePresenter. The static inflate and bind factories return a binding
 * for that layout, which exposes its input field and title text views. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand off
 * to ViewDataBinding. A subclass implements setPresenter. getPresenter returns the last presenter
 * set, or null before any is set.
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
import com.caldaro.headache.treatment.presenter.CreateTreatmentInterventionDatePresenter;

public abstract class FragmentCreateTreatmentInterventionDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTreatmentInterventionInputField;

  @NonNull
  public final TextView titleText;

  /**
   * Written only by the subclass's setPresenter. It stays null until then, so any reader must
   * handle null.
   */
  @Bindable
  protected CreateTreatmentInterventionDatePresenter mPresenter;

  /**
   * The component, root and count of observed fields go to ViewDataBinding. The two views arrive
   * already looked up by the subclass and are stored as-is.
   */
  protected FragmentCreateTreatmentInterventionDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTreatmentInterventionInputField, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTreatmentInterventionInputField = createTreatmentInterventionInputField;
    this.titleText = titleText;
  }

  /**
   * Must store the presenter and schedule a rebind, as the implementation does.
   */
  public abstract void setPresenter(
      @Nullable CreateTreatmentInterventionDatePresenter presenter);

  @Nullable
  public CreateTreatmentInterventionDatePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCreateTreatmentInterventionDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentInterventionDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated root view is added to it.
    return ViewDataBinding.<FragmentCreateTreatmentInterventionDateBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_intervention_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTreatmentInterventionDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentInterventionDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentCreateTreatmentInterventionDateBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_intervention_date, null, false, component);
  }

  @NonNull
  public static FragmentCreateTreatmentInterventionDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentInterventionDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of the intervention date layout, since the lookup
    // is keyed by that layout id.
    return (FragmentCreateTreatmentInterventionDateBinding)bind(component, view, R.layout.fragment_create_treatment_intervention_date);
  }
}
