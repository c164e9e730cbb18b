/*
 * Gives the parent-email step of registration typed access to the views of
 * R.layout.activity_register_parent_email, along with a bindable RegisterStepListener and
 * RegisterParentEmailViewModel. The inflate factories build a new view tree from that layout,
 * while bind wraps a tree already inflated from it. Overloads that take no component use
 * DataBindingUtil's default component. Storing variables and refreshing views is left to the
 * concrete subclass through the abstract setters, and the getters only return the protected
 * fields.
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
import com.caldaro.headache.common.view.progress.ProgressView;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.register.presenter.RegisterStepListener;
import com.caldaro.headache.register.view.RegisterParentEmailViewModel;

public abstract class ActivityRegisterParentEmailBinding extends ViewDataBinding {
  /**
   * Typed as the included next-button binding, not a view, so the button's variables are set
   * through this object.
   */
  @NonNull
  public final ViewRegisterNextButtonBinding btNext;

  @NonNull
  public final AppCompatEditText etParentEmail;

  @NonNull
  public final AppCompatEditText etParentEmailConfirmation;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  /**
   * A second text view besides tvHeader; it carries no binding expression and is only exposed for
   * code to reach directly.
   */
  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected RegisterStepListener mListener;

  @Bindable
  protected RegisterParentEmailViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount reserves that many
   * observable slots in ViewDataBinding for change tracking.
   */
  protected ActivityRegisterParentEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewRegisterNextButtonBinding btNext, AppCompatEditText etParentEmail,
      AppCompatEditText etParentEmailConfirmation, ConstraintLayout root, ProgressView rpvProgress,
      ToolbarView toolbar, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    // Registers the included binding as contained, so invalidating and executing this binding
    // reach the button as well.
    setContainedBinding(this.btNext);
    this.etParentEmail = etParentEmail;
    this.etParentEmailConfirmation = etParentEmailConfirmation;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Until a listener is set, getListener returns null, because it only reads back mListener.
   */
  public abstract void setListener(@Nullable RegisterStepListener listener);

  @Nullable
  public RegisterStepListener getListener() {
    return mListener;
  }

  /**
   * getViewModel returns the last value stored in mViewModel, so it is null before any view model
   * is set.
   */
  public abstract void setViewModel(@Nullable RegisterParentEmailViewModel viewModel);

  @Nullable
  public RegisterParentEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout parameters, and the inflated tree is attached to it only when
   * attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  public static ActivityRegisterParentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterParentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterParentEmailBinding>inflateInternal(inflater, R.layout.activity_register_parent_email, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ActivityRegisterParentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterParentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterParentEmailBinding>inflateInternal(inflater, R.layout.activity_register_parent_email, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_register_parent_email, because the
   * lookup uses that layout id and the result is cast to this type.
   */
  public static ActivityRegisterParentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterParentEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterParentEmailBinding)bind(component, view, R.layout.activity_register_parent_email);
  }
}
