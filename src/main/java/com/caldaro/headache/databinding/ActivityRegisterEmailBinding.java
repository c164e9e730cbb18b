/*
 * Declares the typed handle for the register-email layout: final references to its views,
 * including the included next-button layout's own binding, plus two bindable variables, a view
 * model and a step listener. The static inflate and bind methods all reach activity_register_email
 * through ViewDataBinding. The concrete subclass supplies the setters, which record the change and
 * schedule a rebind. Callers inflate or bind first, then set the view model and listener so that
 * the next binding pass pushes them into the views.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.progress.ProgressView;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.register.presenter.RegisterStepListener;
import com.caldaro.headache.register.view.RegisterEmailViewModel;

public abstract class ActivityRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final ViewRegisterNextButtonBinding btNext;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etEmailConfirmation;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Read by getViewModel and written only by the subclass setter; it stays null until a view model
   * is set.
   */
  @Bindable
  protected RegisterEmailViewModel mViewModel;

  @Bindable
  protected RegisterStepListener mListener;

  /**
   * The view arguments arrive already found in the inflated hierarchy by the subclass;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRegisterNextButtonBinding btNext, AppCompatEditText etEmail,
      AppCompatEditText etEmailConfirmation, ConstraintLayout root, ProgressView rpvProgress,
      ToolbarView toolbar, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    // Marks btNext as nested in this binding, so rebinds and lifecycle changes here can drive the
    // included button layout.
    setContainedBinding(this.btNext);
    this.etEmail = etEmail;
    this.etEmailConfirmation = etEmailConfirmation;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable RegisterEmailViewModel viewModel);

  @Nullable
  public RegisterEmailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable RegisterStepListener listener);

  @Nullable
  public RegisterStepListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new hierarchy is not added
    // to it.
    return ViewDataBinding.<ActivityRegisterEmailBinding>inflateInternal(inflater, R.layout.activity_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned hierarchy is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityRegisterEmailBinding>inflateInternal(inflater, R.layout.activity_register_email, null, false, component);
  }

  public static ActivityRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_register_email; the base bind result is cast
    // to this type.
    return (ActivityRegisterEmailBinding)bind(component, view, R.layout.activity_register_email);
  }
}
