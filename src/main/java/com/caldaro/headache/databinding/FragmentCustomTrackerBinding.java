/*
 * Declares the typed binding for fragment_custom_tracker: one list view plus a bindable
 * CustomTrackerListener and a bindable CustomTrackerViewModel, set through abstract setters and
 * kept in protected fields. The static inflate and bind overloads create instances for this layout
 * through ViewDataBinding and fill in the default DataBindingComponent when none is passed.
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
 * Views and variables of the fragment_custom_tracker layout.
 */
public abstract class FragmentCustomTrackerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Protected so the concrete binding can read it when handing the listener to the included
   * toolbar; getListener returns the same reference.
   */
  @Bindable
  protected com.caldaro.headache.profile.presenter.CustomTrackerListener mListener;

  @Bindable
  protected com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will watch; the list is passed in
   * already found.
   */
  protected FragmentCustomTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.profile.presenter.CustomTrackerListener listener);

  @Nullable
  public com.caldaro.headache.profile.presenter.CustomTrackerListener getListener() {
    return mListener;
  }

  /**
   * May be null; implementations store it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel viewModel);

  @Nullable
  public com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching the view to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCustomTrackerBinding>inflateInternal(inflater, R.layout.fragment_custom_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned view stands alone.
    return ViewDataBinding.<FragmentCustomTrackerBinding>inflateInternal(inflater, R.layout.fragment_custom_tracker, null, false, component);
  }

  public static FragmentCustomTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against this layout id and casts it to this type.
    return (FragmentCustomTrackerBinding)bind(component, view, R.layout.fragment_custom_tracker);
  }
}
