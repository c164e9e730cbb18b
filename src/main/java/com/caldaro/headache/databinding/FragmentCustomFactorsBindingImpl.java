/*
 * Connects fragment_custom_factors to a CustomFactorsListener and nests the binding of an included
 * view_multiline_toolbar. The constructor maps four slots, adopts the toolbar binding with
 * setContainedBinding and builds a click callback. executeBindings pushes the listener into the
 * toolbar whenever the listener or a full invalidation changes, attaches the add-button callback
 * on full invalidation only, and then runs the toolbar's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the toolbar so the two bindings stay in
 * step.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the custom factors screen: the toolbar (an included view_multiline_toolbar) and the add
 * button report to the listener.
 */
public class FragmentCustomFactorsBindingImpl extends FragmentCustomFactorsBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the root (slot 0), and its binding is placed in slot 2 of the
        // four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_multiline_toolbar"},
            new int[] {2},
            new int[] {com.caldaro.headache.R.layout.view_multiline_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is slot 3; slot 1, the add button, is not in this map.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldaro.headache.databinding.ViewMultilineToolbarBinding mboundView2;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // values
    // inverse binding events

    public FragmentCustomFactorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCustomFactorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for watching the toolbar binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addCustomFactorButton.setTag(null);
        this.mboundView2 = (com.caldaro.headache.databinding.ViewMultilineToolbarBinding) bindings[2];
        // Makes the toolbar a watched child, so its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit 0x8; the toolbar is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar pass that is still waiting counts as pending for this binding too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids 9 and 17 select listener and viewModel; any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.CustomFactorsListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.CustomFactorsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new viewModel is stored and announced
            // but changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that both bindings use the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView2((com.caldaro.headache.databinding.ViewMultilineToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView2(com.caldaro.headache.databinding.ViewMultilineToolbarBinding MboundView2, int fieldId) {
        // Only a whole-object notice sets the toolbar bit 0x1 and returns true; any other field id
        // returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.presenter.CustomFactorsListener listener = mListener;

        // 0xa is 0x2 | 0x8. After setListener (0x2) or invalidateAll (0x8), the toolbar receives
        // the current listener, null included. After a viewModel-only change, 0x4 & 0xa = 0, so
        // the toolbar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setListener(listener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.addCustomFactorButton.setOnClickListener(mCallback100);
        }
        // Runs the toolbar's pending bindings on every pass, after its listener has been updated.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.profile.presenter.CustomFactorsListener listener = mListener;
                // The listener is read at click time, so a click before any setListener does
                // nothing.
                if ((listener) != (null)) {
                    listener.onCreateCustomFactorSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView2
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
