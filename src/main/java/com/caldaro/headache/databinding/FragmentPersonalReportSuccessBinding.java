/*
 * Declares the view fields and two bindable values, a success text and a success icon, for the
 * personal report success layout. It also provides the static factories that inflate
 * R.layout.fragment_personal_report_success or attach to a view already inflated from it.
 * Subclasses implement the two setters to store into mSuccessText and mSuccessIcon; the getters
 * return those fields, which stay null until set.
 */
package com.caldaro.headache.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class FragmentPersonalReportSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @Bindable
  protected String mSuccessText;

  @Bindable
  protected Drawable mSuccessIcon;

  /**
   * Receives the located views from the subclass; _localFieldCount is how many observable slots
   * the subclass registers.
   */
  protected FragmentPersonalReportSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, ImageView icon, Guideline leftGuideline,
      Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Implementations store the text in mSuccessText; null is allowed.
   */
  public abstract void setSuccessText(@Nullable String successText);

  @Nullable
  public String getSuccessText() {
    return mSuccessText;
  }

  /**
   * Implementations store the drawable in mSuccessIcon; null is allowed.
   */
  public abstract void setSuccessIcon(@Nullable Drawable successIcon);

  @Nullable
  public Drawable getSuccessIcon() {
    return mSuccessIcon;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view is not added to root.
   */
  @NonNull
  public static FragmentPersonalReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalReportSuccessBinding>inflateInternal(inflater, R.layout.fragment_personal_report_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params from the layout file are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentPersonalReportSuccessBinding>inflateInternal(inflater, R.layout.fragment_personal_report_success, null, false, component);
  }

  @NonNull
  public static FragmentPersonalReportSuccessBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalReportSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_personal_report_success.
    return (FragmentPersonalReportSuccessBinding)bind(component, view, R.layout.fragment_personal_report_success);
  }
}
