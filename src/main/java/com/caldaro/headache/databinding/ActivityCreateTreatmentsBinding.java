/*
 * Declares the typed view references and the two bindable variables of the treatment creation
 * screen, plus the static entry points that inflate or bind the activity_create_treatments layout.
 * The view fields are fixed once the constructor returns. The listener and view model can be
 * swapped at any time through the abstract setters, whose implementation records the change and
 * schedules a rebind. Callers inflate or bind first, then set the variables, and the views pick
 * them up on the next binding pass.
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
 * Views and variables of the treatment creation screen; the steps are shown as fragments in
 * content.
 */
public abstract class ActivityCreateTreatmentsBinding extends ViewDataBinding {
  /**
   * Assigned once from the array of mapped views that the implementing constructor passes in, and
   * final from then on.
   */
  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final android.widget.TextView nextButton;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Written only by the subclass setter, which also flags the change and requests a rebind;
   * getListener returns whatever was stored, including null.
   */
  @Bindable
  protected com.caldaro.headache.treatment.presenter.ActionListener mListener;

  @Bindable
  protected com.caldaro.headache.treatment.view.create.CreateTreatmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches for changes; it goes
   * straight to the base class with the root and component.
   */
  protected ActivityCreateTreatmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backButton,
      android.widget.ImageButton closeButton,
      android.widget.FrameLayout content,
      android.widget.TextView nextButton,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.content = content;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value in mListener, because the getter below reads that field
   * and nothing else.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.treatment.presenter.ActionListener listener);

  @Nullable
  public com.caldaro.headache.treatment.presenter.ActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.caldaro.headache.treatment.view.create.CreateTreatmentViewModel viewModel);

  @Nullable
  public com.caldaro.headache.treatment.view.create.CreateTreatmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, and the returned binding
    // still refers to the layout's own root view.
    return ViewDataBinding.<ActivityCreateTreatmentsBinding>inflateInternal(inflater, R.layout.activity_create_treatments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTreatmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityCreateTreatmentsBinding>inflateInternal(inflater, R.layout.activity_create_treatments, null, false, component);
  }

  public static ActivityCreateTreatmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTreatmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_create_treatments layout for the lookup by layout
    // id to return a binding of this type.
    return (ActivityCreateTreatmentsBinding)bind(component, view, R.layout.activity_create_treatments);
  }
}
