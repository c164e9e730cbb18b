/*
 * Declares the profile screen's views (its toolbar, a list and a title) and one bindable variable,
 * the back listener, along with static factories for a binding. The inflate overloads all reach
 * inflateInternal with the activity_profile layout id, and bind wraps an existing view.
 * setBackListener is left to the subclass, which stores the listener in mBackListener and rebinds
 * the toolbar; getBackListener just reads that field.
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
 * Views and variables of the activity_profile layout.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView profileToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleView;

  @Bindable
  protected com.caldaro.headache.common.view.databinding.BackSelectedListener mBackListener;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observables
   * it watches.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldaro.headache.common.view.toolbar.ToolbarView profileToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileToolbar = profileToolbar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * A null listener is allowed and is passed to the toolbar as is.
   */
  public abstract void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener backListener);

  @Nullable
  public com.caldaro.headache.common.view.databinding.BackSelectedListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root came from activity_profile, since bind looks up the
    // binding by that layout id.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
