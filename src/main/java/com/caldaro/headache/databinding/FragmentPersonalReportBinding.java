/*
 * Declares the typed view fields and bindable state for the personal report layout, and the static
 * factories that create a binding for R.layout.fragment_personal_report. A binding is made either
 * by inflating the layout or by attaching to a view already inflated from it. Subclasses implement
 * setViewModel and setListener to store into mViewModel and mListener; the getters here return
 * those fields, which stay null until set.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.personalreport.presenter.PersonalReportPresenter;
import com.caldaro.headache.personalreport.view.PersonalReportViewModel;

public abstract class FragmentPersonalReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emailSubtitleText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatButton sendPersonalReportButton;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatButton verifyEmailButton;

  @Bindable
  protected PersonalReportViewModel mViewModel;

  @Bindable
  protected PersonalReportPresenter mListener;

  /**
   * Takes the already located views from the subclass; _localFieldCount is how many observable
   * slots the subclass registers.
   */
  protected FragmentPersonalReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, TextView emailSubtitleText, TextView emailText,
      Guideline leftGuideline, Guideline rightGuideline, AppCompatButton sendPersonalReportButton,
      View separator, AppCompatButton verifyEmailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.emailSubtitleText = emailSubtitleText;
    this.emailText = emailText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.sendPersonalReportButton = sendPersonalReportButton;
    this.separator = separator;
    this.verifyEmailButton = verifyEmailButton;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable PersonalReportViewModel viewModel);

  @Nullable
  public PersonalReportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PersonalReportPresenter listener);

  @Nullable
  public PersonalReportPresenter getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view is only measured against
   * root's layout params and not added to it.
   */
  @NonNull
  public static FragmentPersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_personal_report and returns the binding the library creates for
    // it.
    return ViewDataBinding.<FragmentPersonalReportBinding>inflateInternal(inflater, R.layout.fragment_personal_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout params from the layout file are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalReportBinding>inflateInternal(inflater, R.layout.fragment_personal_report, null, false, component);
  }

  @NonNull
  public static FragmentPersonalReportBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from R.layout.fragment_personal_report, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.fragment_personal_report.
    return (FragmentPersonalReportBinding)bind(component, view, R.layout.fragment_personal_report);
  }
}
