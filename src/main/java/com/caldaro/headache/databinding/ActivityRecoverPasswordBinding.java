/*
 * Declares the recover password screen's views (send button, email field, toolbar and header) and
 * two bindable variables, a RecoverPasswordListener and a RecoverPasswordViewModel, along with
 * static factories for a binding. The setters are abstract; the subclass stores each value in its
 * protected field, marks it dirty and rebinds, while the getters just read the fields. The inflate
 * overloads reach inflateInternal with the activity_recover_password layout id, and bind wraps an
 * existing view.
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
 * Views and variables of the activity_recover_password layout.
 */
public abstract class ActivityRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btSend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;

  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbar;

  @NonNull
  public final android.widget.TextView tvHeader;

  /**
   * Receives the toolbar back action and the send button clicks; it is null until set, and while
   * null, clicks are ignored.
   */
  @Bindable
  protected com.caldaro.headache.login.presenter.RecoverPasswordListener mListener;

  /**
   * Supplies the email text and whether that email is valid; it is null until set.
   */
  @Bindable
  protected com.caldaro.headache.login.view.RecoverPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the subclass passes 2, for
   * the email and its validity.
   */
  protected ActivityRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btSend,
      androidx.appcompat.widget.AppCompatEditText etEmail,
      com.caldaro.headache.common.view.toolbar.ToolbarView toolbar,
      android.widget.TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  public abstract void setListener(@Nullable com.caldaro.headache.login.presenter.RecoverPasswordListener listener);

  @Nullable
  public com.caldaro.headache.login.presenter.RecoverPasswordListener getListener() {
    return mListener;
  }

  /**
   * Setting a new view model also switches which email and validity observables are watched.
   */
  public abstract void setViewModel(@Nullable com.caldaro.headache.login.view.RecoverPasswordViewModel viewModel);

  @Nullable
  public com.caldaro.headache.login.view.RecoverPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_recover_password, null, false, component);
  }

  public static ActivityRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root came from activity_recover_password.
    return (ActivityRecoverPasswordBinding)bind(component, view, R.layout.activity_recover_password);
  }
}
