/*
 * Declares the typed binding for the digital report graph summary layout. It exposes a summary bar
 * graph, six legend blocks, two guidelines and a toolbar as final view fields, plus one bindable
 * back listener. The constructor only stores the views it is given, and setBackListener is
 * abstract so the concrete subclass can store the listener and schedule a rebind; getBackListener
 * returns the stored field. The inflate overloads create the layout and bind wraps an existing
 * one, each returning this type.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.digitalreport.view.renderer.section.legend.LegendBlockView;
import com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph.SummaryBarGraphView;

public abstract class ActivityDigitalReportGraphSummaryBinding extends ViewDataBinding {
  /**
   * Legend blocks are held as plain references; this class sets no content on them.
   */
  @NonNull
  public final LegendBlockView allDayLostLegendItem;

  /**
   * Guidelines from the layout, kept only as references.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final LegendBlockView halfDayLostLegendItem;

  @NonNull
  public final LegendBlockView headacheDaysLegendItem;

  @NonNull
  public final LegendBlockView migraineDaysLegendItem;

  /**
   * Graph view held as a reference; this class feeds it no data.
   */
  @NonNull
  public final SummaryBarGraphView summaryBarGraph;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final LegendBlockView trackedDaysLegendItem;

  @NonNull
  public final LegendBlockView untrackedDaysLegendItem;

  /**
   * Null until setBackListener runs; getBackListener returns it as is.
   */
  @Bindable
  protected BackSelectedListener mBackListener;

  /**
   * Views arrive as positional parameters in alphabetical order of field name, so the subclass
   * must pass its mapped views in exactly that order.
   */
  protected ActivityDigitalReportGraphSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LegendBlockView allDayLostLegendItem, Guideline guideline33,
      Guideline guideline66, LegendBlockView halfDayLostLegendItem,
      LegendBlockView headacheDaysLegendItem, LegendBlockView migraineDaysLegendItem,
      SummaryBarGraphView summaryBarGraph, ToolbarView toolbar,
      LegendBlockView trackedDaysLegendItem, LegendBlockView untrackedDaysLegendItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayLostLegendItem = allDayLostLegendItem;
    this.guideline33 = guideline33;
    this.guideline66 = guideline66;
    this.halfDayLostLegendItem = halfDayLostLegendItem;
    this.headacheDaysLegendItem = headacheDaysLegendItem;
    this.migraineDaysLegendItem = migraineDaysLegendItem;
    this.summaryBarGraph = summaryBarGraph;
    this.toolbar = toolbar;
    this.trackedDaysLegendItem = trackedDaysLegendItem;
    this.untrackedDaysLegendItem = untrackedDaysLegendItem;
  }

  public abstract void setBackListener(@Nullable BackSelectedListener backListener);

  @Nullable
  public BackSelectedListener getBackListener() {
    return mBackListener;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root receives the inflated
   * view.
   */
  @NonNull
  public static ActivityDigitalReportGraphSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object; the three-argument inflate funnels
   * into it.
   */
  @Deprecated
  @NonNull
  public static ActivityDigitalReportGraphSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalReportGraphSummaryBinding>inflateInternal(inflater, R.layout.activity_digital_report_graph_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigitalReportGraphSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Rootless variant: null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityDigitalReportGraphSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalReportGraphSummaryBinding>inflateInternal(inflater, R.layout.activity_digital_report_graph_summary, null, false, component);
  }

  /**
   * Binds an existing activity_digital_report_graph_summary view instead of inflating, casting the
   * base result to this type.
   */
  @NonNull
  public static ActivityDigitalReportGraphSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDigitalReportGraphSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDigitalReportGraphSummaryBinding)bind(component, view, R.layout.activity_digital_report_graph_summary);
  }
}
