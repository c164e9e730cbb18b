/*
 * Declares typed references to the views of activity_terms_and_conditions, among them an accept
 * switch, a continue button and a WebView, together with a bindable listener and view model.
 * Static inflate and bind factories resolve to ViewDataBinding with this layout's id. setListener
 * and setViewModel are abstract, so a concrete subclass decides how stored values turn into view
 * updates. Views are assigned once in the constructor and never change afterwards.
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
 * Views and variables of the activity_terms_and_conditions layout.
 */
public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * btAcceptTerms, swAcceptTerms and tvAcceptTerms are the controls that the subclass wires to the
   * listener and view model.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btAcceptTerms;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swAcceptTerms;

  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbar;

  @NonNull
  public final android.widget.TextView tvAcceptTerms;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Written only by subclass setters, so getListener and getViewModel return null until those
   * setters run.
   */
  @Bindable
  protected com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener mListener;

  @Bindable
  protected com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel mViewModel;

  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btAcceptTerms,
      androidx.appcompat.widget.SwitchCompat swAcceptTerms,
      com.caldaro.headache.common.view.toolbar.ToolbarView toolbar,
      android.widget.TextView tvAcceptTerms,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAcceptTerms = btAcceptTerms;
    this.swAcceptTerms = swAcceptTerms;
    this.toolbar = toolbar;
    this.tvAcceptTerms = tvAcceptTerms;
    this.webview = webview;
  }

  /**
   * Abstract: storing the value and scheduling a rebind happen in the subclass, and null is
   * accepted.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener listener);

  @Nullable
  public com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel viewModel);

  @Nullable
  public com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
  }

  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of
    // activity_terms_and_conditions for the cast to hold.
    return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
  }
}
