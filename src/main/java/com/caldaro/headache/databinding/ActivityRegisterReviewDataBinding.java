/*
 * Typed handle onto the registration review screen's layout. It holds a final reference to each
 * view the screen exposes, plus the bindable view model and listener that drive that screen.
 * Callers get an instance from one of the static inflate or bind factories. Every factory resolves
 * to the activity_register_review_data layout and returns the concrete subclass,
 * ActivityRegisterReviewDataBindingImpl. After creation the caller sets the view model and the
 * listener. The subclass then pushes view model values into the EditTexts and switches and routes
 * clicks to the listener.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.progress.ProgressView;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.register.presenter.RegisterReviewDataListener;
import com.caldaro.headache.register.view.RegisterReviewDataViewModel;

public abstract class ActivityRegisterReviewDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btRegister;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etParentEmail;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final SwitchCompat swAcceptTerms;

  @NonNull
  public final SwitchCompat swAgreeNewsletter;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAcceptTerms;

  @NonNull
  public final TextView tvAgreeNewsletter;

  @NonNull
  public final TextView tvHeader;

  /**
   * Read by getViewModel, and by the subclass on each binding pass and each switch toggle. While
   * it is null, the text fields receive null and both switches receive false.
   */
  @Bindable
  protected RegisterReviewDataViewModel mViewModel;

  /**
   * Null until setListener runs; the subclass drops any click that arrives while it is null.
   */
  @Bindable
  protected RegisterReviewDataListener mListener;

  /**
   * Only stores the view references the subclass hands in, which it takes from the mapped view
   * array. _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityRegisterReviewDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btRegister, EditText etBirthday, EditText etCoupon,
      EditText etEmail, EditText etGender, EditText etName, EditText etParentEmail,
      LinearLayout root, ProgressView rpvProgress, ScrollView svRegister,
      SwitchCompat swAcceptTerms, SwitchCompat swAgreeNewsletter, ToolbarView toolbar,
      TextView tvAcceptTerms, TextView tvAgreeNewsletter, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.etBirthday = etBirthday;
    this.etCoupon = etCoupon;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etName = etName;
    this.etParentEmail = etParentEmail;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.svRegister = svRegister;
    this.swAcceptTerms = swAcceptTerms;
    this.swAgreeNewsletter = swAgreeNewsletter;
    this.toolbar = toolbar;
    this.tvAcceptTerms = tvAcceptTerms;
    this.tvAgreeNewsletter = tvAgreeNewsletter;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract so the implementation can mark the view model dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setViewModel(@Nullable RegisterReviewDataViewModel viewModel);

  @Nullable
  public RegisterReviewDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable RegisterReviewDataListener listener);

  @Nullable
  public RegisterReviewDataListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller adds the returned root itself.
   */
  @NonNull
  public static ActivityRegisterReviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; every inflate overload ends in
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterReviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterReviewDataBinding>inflateInternal(inflater, R.layout.activity_register_review_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityRegisterReviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterReviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterReviewDataBinding>inflateInternal(inflater, R.layout.activity_register_review_data, null, false, component);
  }

  /**
   * Wraps an already inflated view, binding it against the activity_register_review_data layout id
   * with the default component.
   */
  public static ActivityRegisterReviewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterReviewDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterReviewDataBinding)bind(component, view, R.layout.activity_register_review_data);
  }
}
