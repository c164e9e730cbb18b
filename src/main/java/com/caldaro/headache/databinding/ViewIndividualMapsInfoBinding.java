/*
 * Typed handle for the individual maps info layout. It exposes a factor image, a factor title, a
 * factor description and an expand button as public final fields, and it has no bindable
 * variables. Instances come from the static inflate and bind overloads, each of which passes
 * R.layout.view_individual_maps_info to the data binding library. The shorter forms supply
 * DataBindingUtil's default component. The binding sets no content or click handling, so callers
 * set these on the views directly.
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

public abstract class ViewIndividualMapsInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imageButtonFactorExpandButton;
    @NonNull
    public final android.widget.ImageView imageViewFactor;
    @NonNull
    public final android.widget.TextView textViewFactor;
    @NonNull
    public final android.widget.TextView textViewFactorDescription;

    /**
     * The views arrive already cast from the mapped view array. The subclass passes 0 for
     * _localFieldCount because nothing is observed.
     */
    protected ViewIndividualMapsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton imageButtonFactorExpandButton
        , android.widget.ImageView imageViewFactor
        , android.widget.TextView textViewFactor
        , android.widget.TextView textViewFactorDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonFactorExpandButton = imageButtonFactorExpandButton;
        this.imageViewFactor = imageViewFactor;
        this.textViewFactor = textViewFactor;
        this.textViewFactorDescription = textViewFactorDescription;
    }
    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewIndividualMapsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_individual_maps_info, root, attachToRoot, component)
     */
    @Deprecated
    public static ViewIndividualMapsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewIndividualMapsInfoBinding>inflateInternal(inflater, R.layout.view_individual_maps_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and nothing attached, using the default component.
     */
    @NonNull
    public static ViewIndividualMapsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_individual_maps_info, null, false, component)
     */
    @Deprecated
    public static ViewIndividualMapsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewIndividualMapsInfoBinding>inflateInternal(inflater, R.layout.view_individual_maps_info, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewIndividualMapsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewIndividualMapsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (ViewIndividualMapsInfoBinding)bind(component, view, R.layout.view_individual_maps_info);
    }
}
