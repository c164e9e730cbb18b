/*
 * Declares the view handles and bindable variables for the edit-treatment-frequency layout, plus
 * the static factories that inflate or bind it. The constructor only stores the four views the
 * subclass passes in. The view model and listener fields are filled by the abstract setters, which
 * the subclass implements so that they also schedule a rebind. Each inflate and bind overload ends
 * in ViewDataBinding with R.layout.activity_edit_frequency_treatment, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyListener;
import com.caldaro.headache.treatment.view.edit.EditTreatmentFrequencyViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityEditFrequencyTreatmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageButton doneButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * getViewModel returns this field as last set. Writing it through setViewModel, not directly, is
   * what triggers a rebind.
   */
  @Bindable
  protected EditTreatmentFrequencyViewModel mViewModel;

  @Bindable
  protected EditTreatmentFrequencyListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views arrive already
   * cast from the subclass's bindings array, in this parameter order.
   */
  protected ActivityEditFrequencyTreatmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, FrameLayout content,
      AppCompatImageButton doneButton, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.doneButton = doneButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations must both store mViewModel and request a rebind. Otherwise the done button's
   * enabled state keeps following the old model.
   */
  public abstract void setViewModel(@Nullable EditTreatmentFrequencyViewModel viewModel);

  @Nullable
  public EditTreatmentFrequencyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store mListener; click handling reads that field when a click arrives.
   */
  public abstract void setListener(@Nullable EditTreatmentFrequencyListener listener);

  @Nullable
  public EditTreatmentFrequencyListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEditFrequencyTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params. With true, the inflated view
    // is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFrequencyTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditFrequencyTreatmentBinding>inflateInternal(inflater, R.layout.activity_edit_frequency_treatment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditFrequencyTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFrequencyTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is created detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityEditFrequencyTreatmentBinding>inflateInternal(inflater, R.layout.activity_edit_frequency_treatment, null, false, component);
  }

  public static ActivityEditFrequencyTreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFrequencyTreatmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists for this layout, with no new inflation.
    return (ActivityEditFrequencyTreatmentBinding)bind(component, view, R.layout.activity_edit_frequency_treatment);
  }
}
