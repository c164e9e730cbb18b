/*
 * Typed handle onto the required-update screen's layout. It exposes the header, content, image and
 * update button views and one bindable listener, with no view model. Instances come from the
 * static inflate and bind factories, which all target activity_required_update. The caller then
 * passes a listener through setListener for the layout's bindings to use.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.welcome.presenter.RequiredUpdateListener;

public abstract class ActivityRequiredUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button requiredUpdateButton;

  /**
   * Null until setListener runs; getListener returns whatever was last stored.
   */
  @Bindable
  protected RequiredUpdateListener mListener;

  /**
   * Only stores the views the concrete subclass hands in; _localFieldCount reserves the base
   * class's observable slots.
   */
  protected ActivityRequiredUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView header, ImageView image,
      Button requiredUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.image = image;
    this.requiredUpdateButton = requiredUpdateButton;
  }

  public abstract void setListener(@Nullable RequiredUpdateListener listener);

  @Nullable
  public RequiredUpdateListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent supplies only layout
   * parameters.
   */
  @NonNull
  public static ActivityRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequiredUpdateBinding>inflateInternal(inflater, R.layout.activity_required_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit component, so the returned root has no layout
   * parameters until it is added to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityRequiredUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequiredUpdateBinding>inflateInternal(inflater, R.layout.activity_required_update, null, false, component);
  }

  /**
   * Binds an existing view against the activity_required_update layout id using the default
   * component.
   */
  public static ActivityRequiredUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequiredUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRequiredUpdateBinding)bind(component, view, R.layout.activity_required_update);
  }
}
