/*
 * Declares the typed views and the bindable listener and view model of the custom tracker edition
 * screen, together with the static inflate and bind entry points for the
 * activity_custom_tracker_edition layout. The toolbar and list references are final once
 * constructed. The variables are replaced through abstract setters, which the implementing class
 * turns into dirty flags and a rebind. The getters return the stored fields as they are, so they
 * can be null until a caller sets them.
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
 * Views and variables of the activity_custom_tracker_edition layout.
 */
public abstract class ActivityCustomTrackerEditionBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view array; the implementation wires its back and next actions to the
   * listener.
   */
  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView customTrackerEditionToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stored by the subclass setter; getListener hands it back unchanged, null until set.
   */
  @Bindable
  protected com.caldaro.headache.profile.presenter.CustomTrackerEditionListener mListener;

  @Bindable
  protected com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel mViewModel;

  /**
   * The subclass passes a local field count of 0 here, since this screen watches no observables.
   */
  protected ActivityCustomTrackerEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldaro.headache.common.view.toolbar.ToolbarView customTrackerEditionToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTrackerEditionToolbar = customTrackerEditionToolbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must write mListener, since getListener reads only that field.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.profile.presenter.CustomTrackerEditionListener listener);

  @Nullable
  public com.caldaro.headache.profile.presenter.CustomTrackerEditionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel viewModel);

  @Nullable
  public com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomTrackerEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomTrackerEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityCustomTrackerEditionBinding>inflateInternal(inflater, R.layout.activity_custom_tracker_edition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomTrackerEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomTrackerEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller has to attach getRoot() to a container.
    return ViewDataBinding.<ActivityCustomTrackerEditionBinding>inflateInternal(inflater, R.layout.activity_custom_tracker_edition, null, false, component);
  }

  public static ActivityCustomTrackerEditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomTrackerEditionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_custom_tracker_edition layout for this lookup to yield
    // a binding of this type.
    return (ActivityCustomTrackerEditionBinding)bind(component, view, R.layout.activity_custom_tracker_edition);
  }
}
