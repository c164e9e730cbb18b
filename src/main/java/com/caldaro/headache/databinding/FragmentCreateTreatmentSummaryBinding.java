/*
 * Ties the create-treatment summary layout to a CreateTreatmentSummaryPresenter and exposes its
 * button and recycler view. The factories without a component fill in DataBindingUtil's default
 * component, and all paths end in ViewDataBinding helpers keyed by the summary layout id. Storing
 * the presenter is left to a subclass, and getPresenter returns the last one set, or null.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.presenter.CreateTreatmentSummaryPresenter;

public abstract class FragmentCreateTreatmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button createTreatmentSummaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setPresenter assigns it. Callers of getPresenter must check for null.
   */
  @Bindable
  protected CreateTreatmentSummaryPresenter mPresenter;

  /**
   * The button and recycler view arrive already looked up. The count of observed fields is passed
   * straight to ViewDataBinding.
   */
  protected FragmentCreateTreatmentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createTreatmentSummaryButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTreatmentSummaryButton = createTreatmentSummaryButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations should store the presenter and request a rebind.
   */
  public abstract void setPresenter(@Nullable CreateTreatmentSummaryPresenter presenter);

  @Nullable
  public CreateTreatmentSummaryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCreateTreatmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentCreateTreatmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTreatmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller owns placing the root view.
    return ViewDataBinding.<FragmentCreateTreatmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_summary, null, false, component);
  }

  @NonNull
  public static FragmentCreateTreatmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of the summary layout.
    return (FragmentCreateTreatmentSummaryBinding)bind(component, view, R.layout.fragment_create_treatment_summary);
  }
}
