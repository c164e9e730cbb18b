/*
 * Exposes the views of the password registration screen as final fields, and carries two bindable
 * variables for the layout's expressions: a RegisterStepListener and a RegisterPasswordViewModel.
 * Callers get an instance from the static inflate or bind factories, which all resolve to the
 * activity_register_password layout. They then call setViewModel and setListener.
 * ActivityRegisterPasswordBindingImpl implements those setters and pushes the values into the
 * views.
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
import com.caldaro.headache.register.view.RegisterPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRegisterPasswordBinding extends ViewDataBinding {
  /**
   * This is the binding of the included next-button layout, not a plain view. The constructor
   * registers it as a contained binding so it is tied to this one.
   */
  @NonNull
  public final ViewRegisterNextButtonBinding btNext;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * getListener returns this value. Only the setters in the implementing class write it, and each
   * write also schedules a rebind.
   */
  @Bindable
  protected RegisterStepListener mListener;

  @Bindable
  protected RegisterPasswordViewModel mViewModel;

  /**
   * Receives every view already resolved by the caller and only stores them. _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ActivityRegisterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewRegisterNextButtonBinding btNext, AppCompatEditText etPassword,
      ConstraintLayout root, ProgressView rpvProgress, TextInputLayout tilPassword,
      ToolbarView toolbar, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    setContainedBinding(this.btNext);
    this.etPassword = etPassword;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setListener(@Nullable RegisterStepListener listener);

  public abstract void setViewModel(@Nullable RegisterPasswordViewModel viewModel);

  @Nullable
  public RegisterPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RegisterStepListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_register_password. The cast in the
   * two-argument overload depends on that layout.
   */
  public static ActivityRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterPasswordBinding)bind(component, view, R.layout.activity_register_password);
  }
}
