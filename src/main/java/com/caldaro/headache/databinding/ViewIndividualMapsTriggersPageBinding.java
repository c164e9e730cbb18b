/*
 * Declares the binding for the triggers page. It exposes four views from the layout, including
 * mapProgressView and noTriggersText, along with the bindable view model and context. Static
 * inflate and bind methods create or attach the binding for view_individual_maps_triggers_page,
 * and the simpler overloads go through DataBindingUtil's default component. setViewModel and
 * setContext are abstract, so a subclass decides how the values reach the views; the getters only
 * return the stored fields.
 */
package com.caldaro.headache.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel;

public abstract class ViewIndividualMapsTriggersPageBinding extends ViewDataBinding {

    @Bindable
    protected IndividualMapsViewModel.PageViewModel mViewModel;

    @Bindable
    protected Context mContext;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass
     * may register. The four view references are stored as given.
     */
    protected ViewIndividualMapsTriggersPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldaro.headache.individualmaps.view.TriggersMapView factorsMapView
        , android.widget.TextView mapProgressView
        , android.widget.TextView noTriggersText
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.factorsMapView = factorsMapView;
        this.mapProgressView = mapProgressView;
        this.noTriggersText = noTriggersText;
        this.titleView = titleView;
    }

    public static ViewIndividualMapsTriggersPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIndividualMapsTriggersPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return (ViewIndividualMapsTriggersPageBinding)inflateInternal(inflater, com.caldaro.headache.R.layout.view_individual_maps_triggers_page, root, attachToRoot, bindingComponent);
    }

    public static ViewIndividualMapsTriggersPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIndividualMapsTriggersPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller must add the binding's root view to a hierarchy
        // itself.
        return (ViewIndividualMapsTriggersPageBinding)inflateInternal(inflater, com.caldaro.headache.R.layout.view_individual_maps_triggers_page, null, false, bindingComponent);
    }

    public static ViewIndividualMapsTriggersPageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIndividualMapsTriggersPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (ViewIndividualMapsTriggersPageBinding)bind(bindingComponent, view, com.caldaro.headache.R.layout.view_individual_maps_triggers_page);
    }

    public abstract void setViewModel(@Nullable IndividualMapsViewModel.PageViewModel viewModel);

    @Nullable
    public IndividualMapsViewModel.PageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setContext(@Nullable Context context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    /**
     * These view fields are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final com.caldaro.headache.individualmaps.view.TriggersMapView factorsMapView;
    @NonNull
    public final android.widget.TextView mapProgressView;
    @NonNull
    public final android.widget.TextView noTriggersText;
    @NonNull
    public final android.widget.TextView titleView;
}
