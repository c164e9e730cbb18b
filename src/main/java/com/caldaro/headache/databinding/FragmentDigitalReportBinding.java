/*
 * Declares the typed view holder for the digital report fragment. A period selection button and a
 * recycler view are set once by the subclass constructor. Two bindable listener fields are written
 * only by the subclass setters and returned by the getters. Every inflate and bind factory
 * resolves to the fragment_digital_report layout. The overloads lacking a component argument
 * supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.digitalreport.presenter.DigitalReportListener;
import com.caldaro.headache.digitalreport.presenter.DigitalReportSummaryListener;
import com.caldaro.headache.digitalreport.view.periodselection.PeriodSelectionFloatingActionButton;

public abstract class FragmentDigitalReportBinding extends ViewDataBinding {
  @NonNull
  public final PeriodSelectionFloatingActionButton periodSelectionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes this down to the included toolbar binding rather than using it on this
   * layout's own views.
   */
  @Bindable
  protected DigitalReportListener mListener;

  /**
   * The subclass reads this when the period selection button is clicked, so a null makes that
   * click do nothing.
   */
  @Bindable
  protected DigitalReportSummaryListener mSummaryListener;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentDigitalReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeriodSelectionFloatingActionButton periodSelectionButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodSelectionButton = periodSelectionButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable DigitalReportListener listener);

  @Nullable
  public DigitalReportListener getListener() {
    return mListener;
  }

  public abstract void setSummaryListener(@Nullable DigitalReportSummaryListener summaryListener);

  @Nullable
  public DigitalReportSummaryListener getSummaryListener() {
    return mSummaryListener;
  }

  @NonNull
  public static FragmentDigitalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root. Otherwise root only lends layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentDigitalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalReportBinding>inflateInternal(inflater, R.layout.fragment_digital_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalReportBinding>inflateInternal(inflater, R.layout.fragment_digital_report, null, false, component);
  }

  /**
   * view must come from fragment_digital_report for the cast to hold.
   */
  @NonNull
  public static FragmentDigitalReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDigitalReportBinding)bind(component, view, R.layout.fragment_digital_report);
  }
}
