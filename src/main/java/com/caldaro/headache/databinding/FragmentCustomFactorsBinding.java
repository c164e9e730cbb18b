/*
 * Declares the typed binding for fragment_custom_factors: the add button, the list, and two
 * bindable variables, a CustomFactorsListener and a CustomFactorsViewModel. The concrete binding
 * sets the variables through the abstract setters and reads them from the protected fields. The
 * static inflate and bind overloads create an instance for this layout through ViewDataBinding and
 * use the default DataBindingComponent when none is passed.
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
 * Views and variables of the fragment_custom_factors layout.
 */
public abstract class FragmentCustomFactorsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addCustomFactorButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.caldaro.headache.profile.presenter.CustomFactorsListener mListener;

  /**
   * Held the same way; the concrete binding writes it in setViewModel.
   */
  @Bindable
  protected com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel mViewModel;

  /**
   * The views arrive in field-name order and are assigned by position, so a subclass must pass
   * them in exactly this order.
   */
  protected FragmentCustomFactorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton addCustomFactorButton,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomFactorButton = addCustomFactorButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value, which may be null, and schedule a rebind.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.profile.presenter.CustomFactorsListener listener);

  @Nullable
  public com.caldaro.headache.profile.presenter.CustomFactorsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel viewModel);

  @Nullable
  public com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomFactorsBinding>inflateInternal(inflater, R.layout.fragment_custom_factors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomFactorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned view is not added to any container.
    return ViewDataBinding.<FragmentCustomFactorsBinding>inflateInternal(inflater, R.layout.fragment_custom_factors, null, false, component);
  }

  public static FragmentCustomFactorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomFactorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against this layout id and casts it to
    // this type.
    return (FragmentCustomFactorsBinding)bind(component, view, R.layout.fragment_custom_factors);
  }
}
