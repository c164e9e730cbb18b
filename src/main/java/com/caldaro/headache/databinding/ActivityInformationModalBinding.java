/*
 * Abstract binding for the information modal layout, exposing its list, root, toolbar and toolbar
 * title views and holding a bindable BackSelectedListener. All static inflate and bind factories
 * call ViewDataBinding.inflateInternal or bind with this layout's id, which gives back the
 * layout's concrete subclass. Because setListener is abstract, every change goes through the
 * subclass so it can mark itself dirty and rebind.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;

public abstract class ActivityInformationModalBinding extends ViewDataBinding {
    /**
     * Returned by getListener and written through the subclass setter; null means no back listener
     * is bound.
     */
    @Bindable
    protected BackSelectedListener mListener;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * The four views come already resolved from the inflated tree, and _localFieldCount tells the
     * superclass how many observable fields to track.
     */
    protected ActivityInformationModalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout root, ToolbarView toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    public abstract void setListener(@Nullable BackSelectedListener Listener);
    @Nullable
    public BackSelectedListener getListener() {
        return mListener;
    }
    @NonNull
    public static ActivityInformationModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is
        // added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component-taking variants share one layout id, so every factory returns a binding
        // for the same layout.
        return ViewDataBinding.<ActivityInformationModalBinding>inflateInternal(inflater, R.layout.activity_information_modal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInformationModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInformationModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the layout is inflated without a
        // parent.
        return ViewDataBinding.<ActivityInformationModalBinding>inflateInternal(inflater, R.layout.activity_information_modal, null, false, component);
    }
    public static ActivityInformationModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInformationModalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view tree having come from activity_information_modal.
        return (ActivityInformationModalBinding)bind(component, view, R.layout.activity_information_modal);
    }
}
