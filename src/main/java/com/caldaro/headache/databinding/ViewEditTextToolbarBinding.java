/*
 * Declares the typed handle for the edit text toolbar layout. It holds public fields for the
 * toolbar, the back button, the clear button and the EditText, plus three bindable variables: a
 * back listener, a clear listener and a view model. A subclass implements their setters. Each
 * getter returns the last value passed to its setter, or null if none was set. Every static
 * inflate and bind overload goes through the data binding library with
 * R.layout.view_edit_text_toolbar, and the short forms fill in DataBindingUtil's default
 * component.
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

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.databinding.ClearSelectedListener;
import com.caldaro.headache.common.view.toolbar.EditTextToolbar;

public abstract class ViewEditTextToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarView;
    /**
     * May be null. In the implementation the field is read when the back button is clicked, so a
     * click with no listener does nothing.
     */
    @Bindable
    protected BackSelectedListener mBackListener;
    @Bindable
    protected ClearSelectedListener mClearListener;
    /**
     * Once set, its text field is mirrored into editText in both directions.
     */
    @Bindable
    protected EditTextToolbar.ViewModel mViewModel;

    /**
     * The views arrive already cast from the mapped view array. _localFieldCount is the number of
     * observable fields the subclass watches, which is 1 here for the view model's text.
     */
    protected ViewEditTextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageButton clearButton
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.appcompat.widget.Toolbar toolbarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.editText = editText;
        this.toolbarView = toolbarView;
    }
    /**
     * Implementations store the listener, flag it dirty and request a rebind.
     */
    public abstract void setBackListener(@Nullable BackSelectedListener backListener);
    @Nullable
    public BackSelectedListener getBackListener() {
        return mBackListener;
    }
    public abstract void setClearListener(@Nullable ClearSelectedListener clearListener);
    @Nullable
    public ClearSelectedListener getClearListener() {
        return mClearListener;
    }
    public abstract void setViewModel(@Nullable EditTextToolbar.ViewModel viewModel);
    @Nullable
    public EditTextToolbar.ViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewEditTextToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_edit_text_toolbar, root, attachToRoot, component)
     */
    @Deprecated
    public static ViewEditTextToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewEditTextToolbarBinding>inflateInternal(inflater, R.layout.view_edit_text_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static ViewEditTextToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_edit_text_toolbar, null, false, component)
     */
    @Deprecated
    public static ViewEditTextToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewEditTextToolbarBinding>inflateInternal(inflater, R.layout.view_edit_text_toolbar, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ViewEditTextToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewEditTextToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (ViewEditTextToolbarBinding)bind(component, view, R.layout.view_edit_text_toolbar);
    }
}
