/*
 * Declares the typed handle for the view_individual_maps_insufficient_data_map_page layout. It
 * exposes a title, a progress text, a click-here text, a LinearLayout of information text and a
 * TriggersMapView as public final fields. It carries two bindable variables, a Context and an
 * IndividualMapsViewModel.PageViewModel. Their setters are abstract and left to a subclass, and
 * the getters return whatever was last stored. The static inflate and bind overloads pass this
 * layout to the data binding library, and the short forms use DataBindingUtil's default component.
 */
package com.caldaro.headache.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel;

public abstract class ViewIndividualMapsInsufficientDataMapPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clickHereView;
    @NonNull
    public final com.caldaro.headache.individualmaps.view.TriggersMapView factorsMapView;
    @NonNull
    public final android.widget.LinearLayout insufficientFactorsInformationText;
    @NonNull
    public final android.widget.TextView mapProgressView;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Starts null and stays null until setContext runs. It is separate from the context of the
     * root view.
     */
    @Bindable
    protected Context mContext;
    @Bindable
    protected IndividualMapsViewModel.PageViewModel mViewModel;

    /**
     * The views arrive already cast from the mapped view array. _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ViewIndividualMapsInsufficientDataMapPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clickHereView
        , com.caldaro.headache.individualmaps.view.TriggersMapView factorsMapView
        , android.widget.LinearLayout insufficientFactorsInformationText
        , android.widget.TextView mapProgressView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickHereView = clickHereView;
        this.factorsMapView = factorsMapView;
        this.insufficientFactorsInformationText = insufficientFactorsInformationText;
        this.mapProgressView = mapProgressView;
        this.titleView = titleView;
    }
    /**
     * Implemented by the concrete binding for this layout. getContext below returns this stored
     * field, not getRoot().getContext().
     */
    public abstract void setContext(@Nullable Context context);
    @Nullable
    public Context getContext() {
        return mContext;
    }
    /**
     * Implemented by the concrete binding. Until it is called, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable IndividualMapsViewModel.PageViewModel viewModel);
    @Nullable
    public IndividualMapsViewModel.PageViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewIndividualMapsInsufficientDataMapPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_individual_maps_insufficient_data_map_page, root, attachToRoot, component)
     */
    @Deprecated
    public static ViewIndividualMapsInsufficientDataMapPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewIndividualMapsInsufficientDataMapPageBinding>inflateInternal(inflater, R.layout.view_individual_maps_insufficient_data_map_page, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and nothing attached, using the default component.
     */
    @NonNull
    public static ViewIndividualMapsInsufficientDataMapPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_individual_maps_insufficient_data_map_page, null, false, component)
     */
    @Deprecated
    public static ViewIndividualMapsInsufficientDataMapPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewIndividualMapsInsufficientDataMapPageBinding>inflateInternal(inflater, R.layout.view_individual_maps_insufficient_data_map_page, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewIndividualMapsInsufficientDataMapPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewIndividualMapsInsufficientDataMapPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (ViewIndividualMapsInsufficientDataMapPageBinding)bind(component, view, R.layout.view_individual_maps_insufficient_data_map_page);
    }
}
