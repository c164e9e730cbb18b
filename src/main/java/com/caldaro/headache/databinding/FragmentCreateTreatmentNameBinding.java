/*
 * Ties the create-treatment name layout to a CreateTreatmentNameViewModel. The binding exposes
 * five views: a body and a title text view, the name edit text, an image button and a recycler
 * view. The inflate and bind factories target that one layout. The overloads without a component
 * fill in DataBindingUtil's default component before calling the ViewDataBinding helpers.
 * setViewModel is left to a subclass, and getViewModel returns the last model set, or null.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameViewModel;

public abstract class FragmentCreateTreatmentNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTreatmentNameContentBody;

  @NonNull
  public final TextView createTreatmentNameContentTitle;

  @NonNull
  public final AppCompatEditText createTreatmentNameEditText;

  @NonNull
  public final AppCompatImageButton imageButtonCreateTreatmentNameEditText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The model whose observable fields drive the views. It is null until setViewModel runs, and
   * subclasses must tolerate that.
   */
  @Bindable
  protected CreateTreatmentNameViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The five views are passed
   * in already resolved and are final from here on.
   */
  protected FragmentCreateTreatmentNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTreatmentNameContentBody, TextView createTreatmentNameContentTitle,
      AppCompatEditText createTreatmentNameEditText, AppCompatImageButton imageButtonCreateTreatmentNameEditText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTreatmentNameContentBody = createTreatmentNameContentBody;
    this.createTreatmentNameContentTitle = createTreatmentNameContentTitle;
    this.createTreatmentNameEditText = createTreatmentNameEditText;
    this.imageButtonCreateTreatmentNameEditText = imageButtonCreateTreatmentNameEditText;
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation is expected to store the model and request a rebind so the views pick up its
   * fields.
   */
  public abstract void setViewModel(@Nullable CreateTreatmentNameViewModel viewModel);

  @Nullable
  public CreateTreatmentNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateTreatmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that every three-argument inflate call ends up in. A null component is
    // accepted.
    return ViewDataBinding.<FragmentCreateTreatmentNameBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTreatmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller receives a detached root and must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentCreateTreatmentNameBinding>inflateInternal(inflater, R.layout.fragment_create_treatment_name, null, false, component);
  }

  @NonNull
  public static FragmentCreateTreatmentNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTreatmentNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the name layout, or the cast to this binding type fails.
    return (FragmentCreateTreatmentNameBinding)bind(component, view, R.layout.fragment_create_treatment_name);
  }
}
