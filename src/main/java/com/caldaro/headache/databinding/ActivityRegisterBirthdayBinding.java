/*
 * Declares typed references to the views of activity_register_birthday and two bindable variables,
 * a RegisterStepListener and a RegisterBirthdayViewModel, along with static factories that inflate
 * or bind that layout. Callers get an instance from inflate or bind, and both resolve to
 * ViewDataBinding with R.layout.activity_register_birthday. They then hand in the listener and
 * view model through setListener and setViewModel, whose bodies are left to a concrete subclass.
 * The view fields are final and set once in the constructor, so they keep pointing at the views
 * found when the layout was first mapped.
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
 * Views and variables of the birthday registration step.
 */
public abstract class ActivityRegisterBirthdayBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, which is why the constructor
   * also registers it as a contained binding.
   */
  @NonNull
  public final com.caldaro.headache.databinding.ViewRegisterNextButtonBinding btNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etYear;

  @NonNull
  public final android.widget.LinearLayout llFields;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final com.caldaro.headache.common.view.progress.ProgressView rpvProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spMonth;

  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbar;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * Only subclass setters write mListener and mViewModel, and the getters below return whatever
   * was last stored, which is null until a setter runs.
   */
  @Bindable
  protected com.caldaro.headache.register.presenter.RegisterStepListener mListener;

  @Bindable
  protected com.caldaro.headache.register.view.RegisterBirthdayViewModel mViewModel;

  protected ActivityRegisterBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldaro.headache.databinding.ViewRegisterNextButtonBinding btNext,
      androidx.appcompat.widget.AppCompatEditText etDay,
      androidx.appcompat.widget.AppCompatEditText etYear,
      android.widget.LinearLayout llFields,
      androidx.constraintlayout.widget.ConstraintLayout root,
      com.caldaro.headache.common.view.progress.ProgressView rpvProgress,
      androidx.appcompat.widget.AppCompatSpinner spMonth,
      com.caldaro.headache.common.view.toolbar.ToolbarView toolbar,
      android.widget.TextView tvHeader,
      android.widget.TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    // Links the nested next-button binding to this binding as its container, so the included
    // layout takes part in this binding's rebinds instead of being bound on its own.
    setContainedBinding(this.btNext);
    this.etDay = etDay;
    this.etYear = etYear;
    this.llFields = llFields;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.spMonth = spMonth;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract, so storing the listener and scheduling a rebind is up to the concrete subclass; null
   * is an accepted value.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.register.presenter.RegisterStepListener listener);

  @Nullable
  public com.caldaro.headache.register.presenter.RegisterStepListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterBirthdayViewModel viewModel);

  @Nullable
  public com.caldaro.headache.register.view.RegisterBirthdayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which makes this the overload to use
    // when no custom component exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityRegisterBirthdayBinding>inflateInternal(inflater, R.layout.activity_register_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRegisterBirthdayBinding>inflateInternal(inflater, R.layout.activity_register_birthday, null, false, component);
  }

  public static ActivityRegisterBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so the cast holds only when
    // view is the root of activity_register_birthday.
    return (ActivityRegisterBirthdayBinding)bind(component, view, R.layout.activity_register_birthday);
  }
}
