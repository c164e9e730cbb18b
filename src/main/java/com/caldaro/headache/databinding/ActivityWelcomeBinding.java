/*
 * Declares the views and the listener variable of the welcome layout: the login and register
 * buttons and the terms text. It also provides the static factories that create a binding for that
 * layout. The inflate overloads inflate R.layout.activity_welcome, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * one. The concrete subclass supplies setListener and the binding logic.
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
 * Views and variables of the activity_welcome layout.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btRegister;

  @NonNull
  public final android.widget.TextView tvTermsAndConditions;

  /**
   * Stored here so that getListener can return it. Only the subclass's setListener writes it and
   * schedules a rebind.
   */
  @Bindable
  protected com.caldaro.headache.welcome.presenter.WelcomeListener mListener;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btLogin,
      androidx.appcompat.widget.AppCompatButton btRegister,
      android.widget.TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btRegister = btRegister;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  public abstract void setListener(@Nullable com.caldaro.headache.welcome.presenter.WelcomeListener listener);

  @Nullable
  public com.caldaro.headache.welcome.presenter.WelcomeListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_welcome, because the binding is chosen from
    // the layout id passed here.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
