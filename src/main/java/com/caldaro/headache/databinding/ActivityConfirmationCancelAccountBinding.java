/*
 * Exposes the four views of the cancel-account confirmation layout as final fields and offers
 * static inflate and bind entry points for R.layout.activity_confirmation_cancel_account. No bound
 * variables are declared, so text and button behaviour are set on these fields directly by whoever
 * holds the binding. Every factory ends in the data-binding runtime, which picks the concrete
 * subclass from the layout id.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ActivityConfirmationCancelAccountBinding extends ViewDataBinding {
  /**
   * Handles to views inside the single hierarchy this binding was created for. They are set once
   * and never replaced.
   */
  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views its subclass resolved. That subclass passes 0 as the local field count
   * because it observes nothing.
   */
  protected ActivityConfirmationCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton acceptButton, TextView messageView,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.messageView = messageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityConfirmationCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmationCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationCancelAccountBinding>inflateInternal(inflater, R.layout.activity_confirmation_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmationCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmationCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationCancelAccountBinding>inflateInternal(inflater, R.layout.activity_confirmation_cancel_account, null, false, component);
  }

  public static ActivityConfirmationCancelAccountBinding bind(@NonNull View view) {
    // Wraps a view that already contains this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityConfirmationCancelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what lets the runtime return this binding type for the view.
    return (ActivityConfirmationCancelAccountBinding)bind(component, view, R.layout.activity_confirmation_cancel_account);
  }
}
