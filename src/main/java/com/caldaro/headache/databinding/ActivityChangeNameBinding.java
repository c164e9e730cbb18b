/*
 * Declares the view references and three bindable variables for the name-editing layout: a
 * ChangeNameViewModel plus separate back and next listeners rather than one combined listener. The
 * setters are abstract and implemented by a subclass, and the getters return whatever those
 * setters stored. Every static inflate and bind method resolves R.layout.activity_change_name
 * through ViewDataBinding, substituting DataBindingUtil's default component when none is given,
 * and casts the result to this type.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.view.ChangeNameViewModel;
import com.caldaro.headache.register.presenter.NextSelectedListener;

/**
 * Subclasses must implement the three setters; the protected fields are what executeBindings in
 * the implementation reads.
 */
public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  /**
   * In the implementation both edit texts are two-way bound, so typing writes straight back to the
   * view model's firstName and lastName fields.
   */
  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected ChangeNameViewModel mViewModel;

  /**
   * The back and next listeners come from different packages and are bound independently, each
   * with its own dirty bit in the implementation.
   */
  @Bindable
  protected BackSelectedListener mBackListener;

  @Bindable
  protected NextSelectedListener mNextListener;

  /**
   * The name implementation passes 2 for _localFieldCount, one slot for each observed name field.
   */
  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etFirstName, AppCompatEditText etLastName, ConstraintLayout root,
      ToolbarView toolbar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.root = root;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable ChangeNameViewModel viewModel);

  @Nullable
  public ChangeNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBackListener(@Nullable BackSelectedListener backListener);

  @Nullable
  public BackSelectedListener getBackListener() {
    return mBackListener;
  }

  public abstract void setNextListener(@Nullable NextSelectedListener nextListener);

  @Nullable
  public NextSelectedListener getNextListener() {
    return mNextListener;
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true the inflated layout is also added to
   * root.
   */
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here or in the two-argument form below, always with
    // R.layout.activity_change_name.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller has to attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_name.
    return (ActivityChangeNameBinding)bind(component, view, R.layout.activity_change_name);
  }
}
