/*
 * Gives the name step of registration typed access to the views of R.layout.activity_register_name
 * and holds two bindable variables: a RegisterStepListener and a RegisterNameViewModel. Instances
 * come from the static factories. inflate builds a new view tree from that layout, and bind wraps
 * a tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component. The setters are abstract, so the concrete subclass decides
 * how a new value is stored and when views refresh, while the getters only read the protected
 * fields back.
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
import com.caldaro.headache.register.view.RegisterNameViewModel;

public abstract class ActivityRegisterNameBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included next-button layout rather than a plain view, so the button's
   * own variables are reached through this object.
   */
  @NonNull
  public final ViewRegisterNextButtonBinding btNext;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected RegisterStepListener mListener;

  @Bindable
  protected RegisterNameViewModel mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve for change tracking.
   */
  protected ActivityRegisterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRegisterNextButtonBinding btNext, AppCompatEditText etFirstName,
      AppCompatEditText etLastName, ConstraintLayout root, ProgressView rpvProgress,
      ToolbarView toolbar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    // Links the included binding to this one as its container, so the two are invalidated and
    // rebound together.
    setContainedBinding(this.btNext);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  /**
   * getListener returns whatever the last call stored in mListener, so it is null until a listener
   * has been set.
   */
  public abstract void setListener(@Nullable RegisterStepListener listener);

  @Nullable
  public RegisterStepListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RegisterNameViewModel viewModel);

  @Nullable
  public RegisterNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters, and the new tree is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterNameBinding>inflateInternal(inflater, R.layout.activity_register_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterNameBinding>inflateInternal(inflater, R.layout.activity_register_name, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_register_name, since the lookup is keyed on
   * that layout id and the result is cast to this type.
   */
  public static ActivityRegisterNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterNameBinding)bind(component, view, R.layout.activity_register_name);
  }
}
