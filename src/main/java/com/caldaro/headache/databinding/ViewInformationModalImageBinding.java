/*
 * Declares the binding type for the view_information_modal_image layout, exposing its icon
 * ImageView along with static factories that inflate the layout or wrap an already inflated view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms that take one.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ViewInformationModalImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  protected ViewInformationModalImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    // _localFieldCount is handed to the base class, which sizes its observable registrations from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ViewInformationModalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationModalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewInformationModalImageBinding>inflateInternal(inflater, R.layout.view_information_modal_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInformationModalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationModalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ViewInformationModalImageBinding>inflateInternal(inflater, R.layout.view_information_modal_image, null, false, component);
  }

  public static ViewInformationModalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInformationModalImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (ViewInformationModalImageBinding)bind(component, view, R.layout.view_information_modal_image);
  }
}
