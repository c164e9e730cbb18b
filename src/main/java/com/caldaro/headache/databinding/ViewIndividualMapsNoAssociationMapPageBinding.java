/*
 * Declares the typed binding for one layout. It exposes five inflated views as final fields, holds
 * two bindable variables (a Context and a PageViewModel) that a subclass applies to the views, and
 * offers static inflate and bind factories. The setters are abstract so the subclass can mark
 * dirty state and request a rebind; the getters only return the stored fields. Every factory goes
 * through ViewDataBinding with the same layout resource.
 */
package com.caldaro.headache.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel;
import com.caldaro.headache.individualmaps.view.TriggersMapView;

public abstract class ViewIndividualMapsNoAssociationMapPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickHereView;

  @NonNull
  public final TriggersMapView factorsMapView;

  @NonNull
  public final TextView mapProgressView;

  @NonNull
  public final LinearLayout noAssociationfactorsInformationText;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected Context mContext;

  @Bindable
  protected PageViewModel mViewModel;

  /**
   * The subclass finds and casts the views before passing them in. _localFieldCount sizes the base
   * class's table of observed slots.
   */
  protected ViewIndividualMapsNoAssociationMapPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickHereView, TriggersMapView factorsMapView,
      TextView mapProgressView, LinearLayout noAssociationfactorsInformationText,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickHereView = clickHereView;
    this.factorsMapView = factorsMapView;
    this.mapProgressView = mapProgressView;
    this.noAssociationfactorsInformationText = noAssociationfactorsInformationText;
    this.titleView = titleView;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setViewModel(@Nullable PageViewModel viewModel);

  @Nullable
  public PageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewIndividualMapsNoAssociationMapPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndividualMapsNoAssociationMapPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIndividualMapsNoAssociationMapPageBinding>inflateInternal(inflater, R.layout.view_individual_maps_no_association_map_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIndividualMapsNoAssociationMapPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is inflated without a parent's layout parameters and is left
   * detached.
   */
  @NonNull
  @Deprecated
  public static ViewIndividualMapsNoAssociationMapPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewIndividualMapsNoAssociationMapPageBinding>inflateInternal(inflater, R.layout.view_individual_maps_no_association_map_page, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ViewIndividualMapsNoAssociationMapPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndividualMapsNoAssociationMapPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (ViewIndividualMapsNoAssociationMapPageBinding)bind(component, view, R.layout.view_individual_maps_no_association_map_page);
  }
}
