/*
 * Declares the typed binding for one layout. It exposes five views, including a TriggersMapView
 * and a LinearLayout, as public final fields, and holds a Context and a PageViewModel as bindable
 * variables. The setters are abstract so a subclass decides how a new value marks pending work;
 * the getters return the stored fields. The static inflate and bind methods all pass the same
 * layout resource to ViewDataBinding and cast the result to this type.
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

public abstract class ViewIndividualMapsProtectorsPageBinding extends ViewDataBinding {
  @NonNull
  public final TriggersMapView factorsMapView;

  @NonNull
  public final LinearLayout mapBlockedView;

  @NonNull
  public final TextView mapProgressView;

  @NonNull
  public final TextView noProtectorsText;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected Context mContext;

  @Bindable
  protected PageViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount sizes the base
   * class's observer slots.
   */
  protected ViewIndividualMapsProtectorsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TriggersMapView factorsMapView, LinearLayout mapBlockedView,
      TextView mapProgressView, TextView noProtectorsText, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.factorsMapView = factorsMapView;
    this.mapBlockedView = mapBlockedView;
    this.mapProgressView = mapProgressView;
    this.noProtectorsText = noProtectorsText;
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
   * Delegates to the four-argument form with the default component; attachToRoot decides whether
   * the inflated view joins root.
   */
  @NonNull
  public static ViewIndividualMapsProtectorsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndividualMapsProtectorsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIndividualMapsProtectorsPageBinding>inflateInternal(inflater, R.layout.view_individual_maps_protectors_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIndividualMapsProtectorsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static ViewIndividualMapsProtectorsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIndividualMapsProtectorsPageBinding>inflateInternal(inflater, R.layout.view_individual_maps_protectors_page, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static ViewIndividualMapsProtectorsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndividualMapsProtectorsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind building the binding that belongs to this layout id.
    return (ViewIndividualMapsProtectorsPageBinding)bind(component, view, R.layout.view_individual_maps_protectors_page);
  }
}
