/*
 * Abstract holder for the custom-factor creation screen. It keeps four views from
 * activity_create_custom_factor plus a bindable listener and view model, and leaves the setters to
 * a subclass that records the change and schedules a rebind. Every static inflate and bind
 * overload ends in the data-binding base with that one layout, falling back to the default binding
 * component when none is given.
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

public abstract class ActivityCreateCustomFactorBinding extends ViewDataBinding {

    /**
     * Public, final and non-null; each view is set once from the views the subclass found when
     * mapping the layout.
     */
    @NonNull
    public final android.widget.ImageButton clearCustomFactorName;
    @NonNull
    public final android.widget.EditText customFactorEditText;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbar;
  /**
   * Held here so getListener works on the abstract type; it changes only through the subclass's
   * setListener.
   */
  @Nullable
  @Bindable
  protected com.caldaro.headache.profile.presenter.CreateCustomFactorListener mListener;
  @Nullable
  @Bindable
  protected com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel mViewModel;

  /**
   * _localFieldCount is passed on unchanged so the base knows how many observable fields the
   * subclass may register.
   */
  protected ActivityCreateCustomFactorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , android.widget.ImageButton clearCustomFactorName
      , android.widget.EditText customFactorEditText
      , android.widget.TextView titleView
      , com.caldaro.headache.common.view.toolbar.ToolbarView toolbar
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.clearCustomFactorName = clearCustomFactorName;
    this.customFactorEditText = customFactorEditText;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
  public abstract void setListener(@Nullable com.caldaro.headache.profile.presenter.CreateCustomFactorListener Listener);
  @Nullable
  public com.caldaro.headache.profile.presenter.CreateCustomFactorListener getListener() {
    return mListener;
  }
  public abstract void setViewModel(@Nullable com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel ViewModel);
  @Nullable
  public com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateCustomFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCreateCustomFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for this layout id is of this type.
    return (ActivityCreateCustomFactorBinding)inflateInternal(inflater, R.layout.activity_create_custom_factor, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCreateCustomFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCreateCustomFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false means the new root is not attached and gets no layout parameters
    // from a parent.
    return (ActivityCreateCustomFactorBinding)inflateInternal(inflater, R.layout.activity_create_custom_factor, null, false, bindingComponent);
  }
  public static ActivityCreateCustomFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCreateCustomFactorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from activity_create_custom_factor; the layout id is passed so
    // the base can produce the binding for it.
    return (ActivityCreateCustomFactorBinding)bind(bindingComponent, view, R.layout.activity_create_custom_factor);
  }
}
