/*
 * Typed view holder and variable contract for the cancel-account layout: static factories inflate
 * or attach the layout through the data binding runtime, and the generated subclass supplies the
 * eight views and implements the two abstract setters. Those setters store the view model and back
 * listener in the protected @Bindable fields and request a rebind, after which the subclass pushes
 * model values into the views; the getters here only read the stored fields back.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.view.CancelAccountViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancelAccount;

  @NonNull
  public final AppCompatEditText etCurrentPassword;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView svCancelAccount;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Null until setViewModel runs; the subclass reads it both during binding and when the password
   * field's text changes.
   */
  @Bindable
  protected CancelAccountViewModel mViewModel;

  /**
   * Forwarded to the toolbar during binding; it may stay null.
   */
  @Bindable
  protected BackSelectedListener mBackListener;

  /**
   * Each view argument is already resolved from the inflated hierarchy; _localFieldCount tells the
   * runtime how many observable slots to track.
   */
  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancelAccount, AppCompatEditText etCurrentPassword, ConstraintLayout root,
      ScrollView svCancelAccount, TextInputLayout tilPassword, ToolbarView toolbar, TextView tvHeader,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelAccount = btCancelAccount;
    this.etCurrentPassword = etCurrentPassword;
    this.root = root;
    this.svCancelAccount = svCancelAccount;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The generated subclass also sets its dirty bit and requests a rebind, so views update on the
   * next bind pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; the toolbar then receives a null listener on the next bind.
   */
  public abstract void setBackListener(@Nullable BackSelectedListener backListener);

  @Nullable
  public BackSelectedListener getBackListener() {
    return mBackListener;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root is left unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only for that layout's
    // binding.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
