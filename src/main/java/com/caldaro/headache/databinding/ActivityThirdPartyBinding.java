/*
 * Declares typed references to the views of activity_third_party, a toolbar, a title and one
 * TextView per listed library, together with a bindable BackSelectedListener and a
 * ThirdPartyViewModel. Callers obtain an instance through the static inflate or bind factories,
 * which resolve to ViewDataBinding with R.layout.activity_third_party. They then supply the
 * variables through setBackListener and setViewModel, both left abstract for the concrete
 * subclass. Each view field is final and set once in the constructor from the views mapped out of
 * the layout.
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
 * Views and variables of the activity_third_party layout.
 */
public abstract class ActivityThirdPartyBinding extends ViewDataBinding {
  /**
   * titleView and the tv fields are plain text views, reachable for direct access from code that
   * holds this binding.
   */
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The toolbar is the view the subclass connects to the back listener.
   */
  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbar;

  @NonNull
  public final android.widget.TextView tvAndroidJob;

  @NonNull
  public final android.widget.TextView tvAndroidsvg;

  @NonNull
  public final android.widget.TextView tvCommonsio;

  @NonNull
  public final android.widget.TextView tvDexter;

  @NonNull
  public final android.widget.TextView tvDuktape;

  @NonNull
  public final android.widget.TextView tvFirebase;

  @NonNull
  public final android.widget.TextView tvGlide;

  @NonNull
  public final android.widget.TextView tvJoda;

  @NonNull
  public final android.widget.TextView tvKodein;

  @NonNull
  public final android.widget.TextView tvKotlinkoi;

  @NonNull
  public final android.widget.TextView tvKotlinkx;

  @NonNull
  public final android.widget.TextView tvOkhttp;

  @NonNull
  public final android.widget.TextView tvRenderers;

  @NonNull
  public final android.widget.TextView tvRetrofit;

  @NonNull
  public final android.widget.TextView tvWeakdelegate;

  /**
   * Written only by the subclass setter, so getBackListener returns null until setBackListener
   * runs.
   */
  @Bindable
  protected com.caldaro.headache.common.view.databinding.BackSelectedListener mBackListener;

  /**
   * Like mBackListener, this stays null until setViewModel stores a value.
   */
  @Bindable
  protected com.caldaro.headache.profile.view.ThirdPartyViewModel mViewModel;

  /**
   * The parameter order must match the order of the casts in the subclass constructor, since each
   * argument lands in the field of the same name.
   */
  protected ActivityThirdPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView,
      com.caldaro.headache.common.view.toolbar.ToolbarView toolbar,
      android.widget.TextView tvAndroidJob,
      android.widget.TextView tvAndroidsvg,
      android.widget.TextView tvCommonsio,
      android.widget.TextView tvDexter,
      android.widget.TextView tvDuktape,
      android.widget.TextView tvFirebase,
      android.widget.TextView tvGlide,
      android.widget.TextView tvJoda,
      android.widget.TextView tvKodein,
      android.widget.TextView tvKotlinkoi,
      android.widget.TextView tvKotlinkx,
      android.widget.TextView tvOkhttp,
      android.widget.TextView tvRenderers,
      android.widget.TextView tvRetrofit,
      android.widget.TextView tvWeakdelegate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvAndroidJob = tvAndroidJob;
    this.tvAndroidsvg = tvAndroidsvg;
    this.tvCommonsio = tvCommonsio;
    this.tvDexter = tvDexter;
    this.tvDuktape = tvDuktape;
    this.tvFirebase = tvFirebase;
    this.tvGlide = tvGlide;
    this.tvJoda = tvJoda;
    this.tvKodein = tvKodein;
    this.tvKotlinkoi = tvKotlinkoi;
    this.tvKotlinkx = tvKotlinkx;
    this.tvOkhttp = tvOkhttp;
    this.tvRenderers = tvRenderers;
    this.tvRetrofit = tvRetrofit;
    this.tvWeakdelegate = tvWeakdelegate;
  }

  /**
   * Abstract: storing the listener and scheduling a rebind happen in the subclass, and null is
   * accepted.
   */
  public abstract void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener backListener);

  @Nullable
  public com.caldaro.headache.common.view.databinding.BackSelectedListener getBackListener() {
    return mBackListener;
  }

  /**
   * Abstract as well; the subclass decides what storing a view model triggers.
   */
  public abstract void setViewModel(@Nullable com.caldaro.headache.profile.view.ThirdPartyViewModel viewModel);

  @Nullable
  public com.caldaro.headache.profile.view.ThirdPartyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityThirdPartyBinding>inflateInternal(inflater, R.layout.activity_third_party, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityThirdPartyBinding>inflateInternal(inflater, R.layout.activity_third_party, null, false, component);
  }

  public static ActivityThirdPartyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of activity_third_party
    // for the cast to succeed.
    return (ActivityThirdPartyBinding)bind(component, view, R.layout.activity_third_party);
  }
}
