/*
 * Typed handle for the individual maps info title layout. It exposes one TextView,
 * titleIndividualMapsFactor, and no bindable variables. Instances come from the static inflate and
 * bind overloads, which pass R.layout.view_individual_maps_info_title to the data binding library.
 * The shorter forms fill in DataBindingUtil's default component. Callers must set any text on the
 * view themselves.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ViewIndividualMapsInfoTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleIndividualMapsFactor;

    /**
     * _localFieldCount is the number of observed fields. The subclass passes 0.
     */
    protected ViewIndividualMapsInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleIndividualMapsFactor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleIndividualMapsFactor = titleIndividualMapsFactor;
    }
    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewIndividualMapsInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_individual_maps_info_title, root, attachToRoot, component)
     */
    @Deprecated
    public static ViewIndividualMapsInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewIndividualMapsInfoTitleBinding>inflateInternal(inflater, R.layout.view_individual_maps_info_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and nothing attached, using the default component.
     */
    @NonNull
    public static ViewIndividualMapsInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_individual_maps_info_title, null, false, component)
     */
    @Deprecated
    public static ViewIndividualMapsInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewIndividualMapsInfoTitleBinding>inflateInternal(inflater, R.layout.view_individual_maps_info_title, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewIndividualMapsInfoTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewIndividualMapsInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (ViewIndividualMapsInfoTitleBinding)bind(component, view, R.layout.view_individual_maps_info_title);
    }
}
