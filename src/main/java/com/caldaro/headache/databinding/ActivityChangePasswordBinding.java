/*
 * Declares typed view handles and bound variables for the change-password layout, plus static
 * entry points that inflate that layout or attach to a view that already holds it. Each entry
 * point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_change_password, so the data-binding runtime picks the concrete subclass to
 * build. The getters here read the three bound variables. Their setters are abstract so the
 * subclass can mark them dirty and schedule a rebind.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
import com.caldaro.headache.profile.view.ChangePasswordViewModel;
import com.caldaro.headache.register.presenter.NextSelectedListener;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * View handles are final and set once in the constructor, so they always point at the views of
   * the one hierarchy this binding was created for.
   */
  @NonNull
  public final AppCompatEditText etConfirmNewEmailAddress;

  @NonNull
  public final AppCompatEditText etCurrentPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView svChangePass;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Bound variables are written only through the abstract setters. The getters return the last
   * value set, which is null until a caller assigns one.
   */
  @Bindable
  protected NextSelectedListener mNextListener;

  @Bindable
  protected BackSelectedListener mBackListener;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Only stores the views a subclass resolved from the layout. _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etConfirmNewEmailAddress,
      AppCompatEditText etCurrentPassword, AppCompatEditText etNewPassword,
      ConstraintLayout root, ScrollView svChangePass, ToolbarView toolbar, TextView tvHeader,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNewEmailAddress = etConfirmNewEmailAddress;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.root = root;
    this.svChangePass = svChangePass;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implementations must record the value and request a rebind. Null is permitted by the
   * annotation.
   */
  public abstract void setNextListener(@Nullable NextSelectedListener nextListener);

  @Nullable
  public NextSelectedListener getNextListener() {
    return mNextListener;
  }

  public abstract void setBackListener(@Nullable BackSelectedListener backListener);

  @Nullable
  public BackSelectedListener getBackListener() {
    return mBackListener;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the process-wide default component. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the component through untyped. inflateInternal
    // inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the caller must
    // add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout, for example one set as the activity content,
   * instead of inflating a new one.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   *
   * @deprecated
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what lets the runtime return this binding type for the view.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
