/*
 * Declares the informative question screen's views (accept button, description, icon and title)
 * and static factories for a binding. The inflate overloads reach inflateInternal with the
 * activity_question_informative layout id, and bind wraps an already inflated view. With no
 * bindable variables, text, image and click handling are set by whoever holds the binding.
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
 * Views and variables of the activity_question_informative layout.
 */
public abstract class ActivityQuestionInformativeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton acceptButton;

  @NonNull
  public final android.widget.TextView descriptionView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Stores the views the subclass has located; _localFieldCount counts the observables the
   * subclass watches.
   */
  protected ActivityQuestionInformativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton acceptButton,
      android.widget.TextView descriptionView,
      android.widget.ImageView iconView,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityQuestionInformativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionInformativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies layout
    // params.
    return ViewDataBinding.<ActivityQuestionInformativeBinding>inflateInternal(inflater, R.layout.activity_question_informative, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionInformativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionInformativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityQuestionInformativeBinding>inflateInternal(inflater, R.layout.activity_question_informative, null, false, component);
  }

  public static ActivityQuestionInformativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionInformativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root came from activity_question_informative.
    return (ActivityQuestionInformativeBinding)bind(component, view, R.layout.activity_question_informative);
  }
}
