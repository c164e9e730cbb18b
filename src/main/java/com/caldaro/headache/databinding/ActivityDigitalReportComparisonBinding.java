/*
 * Declares the typed binding for the digital report comparison layout. It exposes the layout's
 * RecyclerView and toolbar as final fields and holds one bindable listener variable typed as the
 * comparison detail presenter. The static inflate and bind methods return this type. setListener
 * is left to the subclass, which stores the presenter and schedules a rebind, while getListener
 * only returns the stored value.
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
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.digitalreport.presenter.comparison.DigitalReportComparisonDetailPresenter;

public abstract class ActivityDigitalReportComparisonBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the binding sets no content on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Null until setListener is called.
   */
  @Bindable
  protected DigitalReportComparisonDetailPresenter mListener;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected ActivityDigitalReportComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setListener(
      @Nullable DigitalReportComparisonDetailPresenter listener);

  @Nullable
  public DigitalReportComparisonDetailPresenter getListener() {
    return mListener;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether root receives the
   * inflated view.
   */
  @NonNull
  public static ActivityDigitalReportComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object; the three-argument form ends here.
   */
  @Deprecated
  @NonNull
  public static ActivityDigitalReportComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalReportComparisonBinding>inflateInternal(inflater, R.layout.activity_digital_report_comparison, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is inflated unattached.
   */
  @NonNull
  public static ActivityDigitalReportComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDigitalReportComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalReportComparisonBinding>inflateInternal(inflater, R.layout.activity_digital_report_comparison, null, false, component);
  }

  /**
   * Wraps an already inflated activity_digital_report_comparison view instead of inflating one,
   * casting the base result to this type.
   */
  @NonNull
  public static ActivityDigitalReportComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDigitalReportComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDigitalReportComparisonBinding)bind(component, view, R.layout.activity_digital_report_comparison);
  }
}
