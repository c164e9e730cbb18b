/*
 * Declares the typed handle for the row_delete_treatment layout: one TextView named deleteButton
 * and a bindable EditTreatmentPresenter. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_delete_treatment, so the concrete
 * subclass picked by the data binding library receives the views. setPresenter is left abstract
 * for that subclass, which stores the value in mPresenter.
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
 * Views and variables of the row_delete_treatment layout.
 */
public abstract class RowDeleteTreatmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deleteButton;

  /**
   * Holds the presenter that getPresenter returns; subclasses assign it in setPresenter, and it
   * stays null until then.
   */
  @Bindable
  protected com.caldaro.headache.treatment.presenter.EditTreatmentPresenter mPresenter;

  protected RowDeleteTreatmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
  }

  public abstract void setPresenter(@Nullable com.caldaro.headache.treatment.presenter.EditTreatmentPresenter presenter);

  @Nullable
  public com.caldaro.headache.treatment.presenter.EditTreatmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RowDeleteTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, so callers without a custom DataBindingComponent
    // reach the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeleteTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDeleteTreatmentBinding>inflateInternal(inflater, R.layout.row_delete_treatment, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeleteTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeleteTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and the caller must add it to
    // a container.
    return ViewDataBinding.<RowDeleteTreatmentBinding>inflateInternal(inflater, R.layout.row_delete_treatment, null, false, component);
  }

  public static RowDeleteTreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDeleteTreatmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_delete_treatment layout.
    return (RowDeleteTreatmentBinding)bind(component, view, R.layout.row_delete_treatment);
  }
}
