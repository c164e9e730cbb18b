/*
 * Abstract binding for the individual maps factors layout, exposing its list, root and toolbar
 * views as final fields and holding a bindable back listener. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, which returns the
 * concrete subclass for the layout. The listener setter is abstract, so writes go through the
 * subclass, which records the change and schedules a rebind.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;

public abstract class ActivityIndividualMapsFactorsBinding extends ViewDataBinding {
    /**
     * Read by getBackListener and written through the subclass setter; null means no back listener
     * has been supplied.
     */
    @Bindable
    protected BackSelectedListener mBackListener;
    @NonNull
    public final RecyclerView recyclerViewIndividualMapsFactors;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarView toolbar;
    /**
     * _localFieldCount is the number of observable fields the superclass tracks; the three views
     * arrive already resolved from the inflated tree.
     */
    protected ActivityIndividualMapsFactorsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewIndividualMapsFactors, LinearLayout root, ToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewIndividualMapsFactors = recyclerViewIndividualMapsFactors;
        this.root = root;
        this.toolbar = toolbar;
    }
    public abstract void setBackListener(@Nullable BackSelectedListener backListener);
    @Nullable
    public BackSelectedListener getBackListener() {
        return mBackListener;
    }
    @NonNull
    public static ActivityIndividualMapsFactorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is
        // added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndividualMapsFactorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a component pass the same layout id, so the cast holds for
        // whatever inflateInternal returns for that layout.
        return ViewDataBinding.<ActivityIndividualMapsFactorsBinding>inflateInternal(inflater, R.layout.activity_individual_maps_factors, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIndividualMapsFactorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndividualMapsFactorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the layout is inflated on its own with
        // no parent.
        return ViewDataBinding.<ActivityIndividualMapsFactorsBinding>inflateInternal(inflater, R.layout.activity_individual_maps_factors, null, false, component);
    }
    public static ActivityIndividualMapsFactorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndividualMapsFactorsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view tree having been inflated from
        // activity_individual_maps_factors.
        return (ActivityIndividualMapsFactorsBinding)bind(component, view, R.layout.activity_individual_maps_factors);
    }
}
