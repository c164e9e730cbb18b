/*
 * Declares the binding type for the view_information_modal_description layout, exposing its
 * descriptionView text view along with static factories that inflate the layout or bind an
 * existing view. Each overload without a component argument forwards to its deprecated counterpart
 * with DataBindingUtil.getDefaultComponent().
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ViewInformationModalDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  protected ViewInformationModalDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static ViewInformationModalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationModalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<ViewInformationModalDescriptionBinding>inflateInternal(inflater, R.layout.view_information_modal_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInformationModalDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationModalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewInformationModalDescriptionBinding>inflateInternal(inflater, R.layout.view_information_modal_description, null, false, component);
  }

  public static ViewInformationModalDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInformationModalDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout's id, and its result is cast to this type.
    return (ViewInformationModalDescriptionBinding)bind(component, view, R.layout.view_information_modal_description);
  }
}
