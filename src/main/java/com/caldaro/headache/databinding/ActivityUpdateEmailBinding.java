/*
 * Exposes the views of the activity_update_email layout as typed final fields and holds three
 * bindable variables for a concrete subclass to turn into view updates: the view model, the back
 * listener and the next listener. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_update_email, and
 * the library picks the concrete class for that layout. The setters are abstract so the subclass
 * can mark what changed and schedule a rebind. The getters only return the last value set, which
 * may be null.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.view.UpdateEmailViewModel;
import com.caldaro.headache.register.presenter.NextSelectedListener;

public abstract class ActivityUpdateEmailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etConfirmNewEmailAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etNewEmailAddress;

  /**
   * Despite the name this is a view field, not the root View passed to the superclass; in
   * ActivityUpdateEmailBindingImpl it is bindings[0], the layout's top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  protected UpdateEmailViewModel mViewModel;

  @Bindable
  protected BackSelectedListener mBackListener;

  @Bindable
  protected NextSelectedListener mNextListener;

  /**
   * _localFieldCount sizes the observable slots the subclass may register;
   * ActivityUpdateEmailBindingImpl passes 2, one each for the new email value and the confirm
   * email value.
   */
  protected ActivityUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etConfirmNewEmailAddress,
      androidx.appcompat.widget.AppCompatEditText etNewEmailAddress, ConstraintLayout root,
      ToolbarView toolbar, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmNewEmailAddress = etConfirmNewEmailAddress;
    this.etNewEmailAddress = etNewEmailAddress;
    this.root = root;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable UpdateEmailViewModel viewModel);

  @Nullable
  public UpdateEmailViewModel getViewModel() {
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

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateEmailBinding>inflateInternal(inflater, R.layout.activity_update_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateEmailBinding>inflateInternal(inflater, R.layout.activity_update_email, null, false, component);
  }

  @NonNull
  public static ActivityUpdateEmailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_update_email rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (ActivityUpdateEmailBinding)bind(component, view, R.layout.activity_update_email);
  }
}
