/*
 * Keeps the custom tracker edition toolbar wired to the current listener by means of a bitmask of
 * dirty flags guarded by the object's lock. Setting either variable sets a bit and requests a
 * rebind. executeBindings then pushes the listener into the toolbar's back and next handlers
 * whenever the listener bit or the setup bit is set. Nothing observable is registered, so
 * field-change callbacks never mark anything dirty. The recycler view is only exposed for callers
 * to configure.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the custom tracker edition screen: the toolbar back and next (options) buttons report to
 * the listener.
 */
public class ActivityCustomTrackerEditionBindingImpl extends ActivityCustomTrackerEditionBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expression, so it takes fixed slot 2 of the
        // bindings array.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // inverse binding events

    public ActivityCustomTrackerEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the toolbar at 1 found through its binding tag, and the recycler
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCustomTrackerEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means updateRegistration is never used by this binding.
        super(bindingComponent, root, 0
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the toolbar.
        this.customTrackerEditionToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x4 is needed, because both toolbar bindings test it.
                mDirtyFlags = 0x4L;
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
        // Ids 9 and 17 select the listener and view model setters; any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.CustomTrackerEditionListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.CustomTrackerEditionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is what makes executeBindings push the new listener into the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.presenter.CustomTrackerEditionListener listener = mListener;

        // 0x5 is 0x1 | 0x4: a listener change or the first pass. A view model change (0x2) alone
        // does not reach the toolbar.
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener is handed over even when null, so clearing it also clears the toolbar's
            // back handler.
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.customTrackerEditionToolbar, listener);
        }
        // The same listener object serves both the back and the next action.
        if ((dirtyFlags & 0x5L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.customTrackerEditionToolbar, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
