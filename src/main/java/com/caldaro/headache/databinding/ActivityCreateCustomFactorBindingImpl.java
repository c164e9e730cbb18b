/*
 * Keeps the custom factor screen's views in step with its view model and listener. Setters and
 * observed fields only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * those bits and updates only the views whose inputs changed. Text typed into the name field flows
 * back into viewModel.name through an inverse binding listener, and the clear button reaches
 * listener.onClearSelected through a callback built once in the constructor.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the custom factor creation screen: the name field is two-way with viewModel.name, the
 * counter shows viewModel.numberOfCharactersLeft, and the toolbar and clear button report to the
 * listener.
 */
public class ActivityCreateCustomFactorBindingImpl extends ActivityCreateCustomFactorBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only titleView needs an id mapping; it lands at index 5 of the bindings array, which the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.titleView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView numberOfCharactersLeftView;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // values
    // inverse binding events

    public ActivityCreateCustomFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 6 views: 0 is the root, 1 the toolbar, 2
        // the name field, 3 the clear button, 4 the counter and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCustomFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, viewModel.name and
        // viewModel.numberOfCharactersLeft, registered under local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.customFactorEditText.setTag(null);
        this.clearCustomFactorName.setTag(null);
        this.numberOfCharactersLeftView = (android.widget.TextView) bindings[4];
        this.numberOfCharactersLeftView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // The constructor ends with invalidateAll, so the first pass sets every view, including
        // the one-time listeners behind flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed: every mask in executeBindings includes it, so this one bit
                // refreshes everything. It also replaces the field's starting all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller this layout has no such variable.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.CreateCustomFactorListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.CreateCustomFactorListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 makes only the toolbar listeners rebind; the click callback and the text
            // watcher read mListener and mViewModel when an event fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8, which both text masks include: name and counter are
            // reread and their field registrations move to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 for name, 1
        // for the counter text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumberOfCharactersLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField.set reports with BR._all, so only a whole-value change marks the view
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfCharactersLeft(androidx.databinding.ObservableField<java.lang.String> ViewModelNumberOfCharactersLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change made while binding sets bits
        // again for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.presenter.CreateCustomFactorListener listener = mListener;
        com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumberOfCharactersLeft = null;
        java.lang.String viewModelNumberOfCharactersLeftGet = null;

        // Mask 0x19 covers name, view model or full refresh; with no view model or name field the
        // text is set to null. If only setListener ran, the flags are 0x4 and this block is
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                // updateRegistration stops watching any earlier field under id 0 and watches the
                // current one, or nothing when it is null.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.getName().get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNumberOfCharactersLeft()
                    viewModelNumberOfCharactersLeft = viewModel.getNumberOfCharactersLeft();
                }
                updateRegistration(1, viewModelNumberOfCharactersLeft);


                if (viewModelNumberOfCharactersLeft != null) {
                    // read viewModel.getNumberOfCharactersLeft().get()
                    viewModelNumberOfCharactersLeftGet = viewModelNumberOfCharactersLeft.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFactorEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfCharactersLeftView, viewModelNumberOfCharactersLeftGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.toolbar, listener);
        }
        // Runs only on a full refresh: the clear click callback and the text watcher that reads
        // back the name are installed once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clearCustomFactorName.setOnClickListener(mCallback100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customFactorEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customFactorEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.profile.presenter.CreateCustomFactorListener listener = mListener;
                // A click with no listener set is ignored.
                if ((listener) != (null)) {
                    listener.onClearSelected();
                }
                break;
            }
        }
    }
    /**
     * Each edit copies the field's text into viewModel.name; with no view model or name field the
     * edit is not stored. The field's resulting notification sets flag 0x1, and the next pass
     * writes the text back to the field.
     */
    private androidx.databinding.InverseBindingListener customFactorEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName().get()
            //         is viewModel.getName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customFactorEditText);
            // localize variables for thread safety
            com.caldaro.headache.profile.view.customfactors.CreateCustomFactorViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            if ((viewModel) != (null)) {
                viewModelName = viewModel.getName();
                if ((viewModelName) != (null)) {
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Name
        flag 1 (0x2L): viewModel.NumberOfCharactersLeft
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
