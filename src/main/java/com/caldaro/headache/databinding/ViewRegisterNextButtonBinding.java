/*
 * Declares the binding type for the view_register_next_button layout, whose only variable is a
 * NextSelectedListener. The subclass owns the button and the click wiring; this class stores the
 * listener and provides the inflate and bind entry points. Those entry points all reach
 * ViewDataBinding.inflateInternal or the library bind with R.layout.view_register_next_button, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
 * The next button shared by the registration steps (included as btNext).
 */
public abstract class ViewRegisterNextButtonBinding extends ViewDataBinding {
  /**
   * Read at click time by the subclass, so a later change takes effect on the next click; null
   * makes clicks do nothing.
   */
  @Bindable
  protected com.caldaro.headache.register.presenter.NextSelectedListener mListener;

  /**
   * No view fields are declared here; the button is the root view and is reachable through
   * getRoot.
   */
  protected ViewRegisterNextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable com.caldaro.headache.register.presenter.NextSelectedListener listener);

  @Nullable
  public com.caldaro.headache.register.presenter.NextSelectedListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewRegisterNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the inflated button is added to root.
    return ViewDataBinding.<ViewRegisterNextButtonBinding>inflateInternal(inflater, R.layout.view_register_next_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRegisterNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegisterNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned button to a layout.
    return ViewDataBinding.<ViewRegisterNextButtonBinding>inflateInternal(inflater, R.layout.view_register_next_button, null, false, component);
  }

  public static ViewRegisterNextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegisterNextButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind result is cast to this type, so the view must come from
    // view_register_next_button.
    return (ViewRegisterNextButtonBinding)bind(component, view, R.layout.view_register_next_button);
  }
}
