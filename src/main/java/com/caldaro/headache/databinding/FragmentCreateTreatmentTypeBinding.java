/*
 * Declares the typed binding for fragment_create_treatment_type, which exposes only its
 * RecyclerView, along with the static factories that create it. Each inflate or bind overload
 * passes this layout id to ViewDataBinding and uses the default DataBindingComponent when the
 * caller gives none.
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
 * Views and variables of the fragment_create_treatment_type layout.
 */
public abstract class FragmentCreateTreatmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may watch.
   */
  protected FragmentCreateTreatmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCreateTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching the view to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreateTreatmentTypeBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned view stands alone.
    return ViewDataBinding.<FragmentCreateTreatmentTypeBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_type, null, false, component);
  }

  public static FragmentCreateTreatmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTreatmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against this layout id and casts it to this type.
    return (FragmentCreateTreatmentTypeBinding)bind(component, view, R.layout.fragment_create_treatment_type);
  }
}
