/*
 * Concrete binding for the individual maps factors layout that passes the bound
 * BackSelectedListener to the toolbar through ToolbarViewKt.setBackListener. The constructor
 * resolves three views, clears the tags of the root and the toolbar, and invalidates so the first
 * rebind runs. setBackListener and invalidateAll each set a dirty bit under the object lock.
 * executeBindings pushes the current listener, null included, to the toolbar whenever either bit
 * is set.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.common.view.toolbar.ToolbarViewKt;

public class ActivityIndividualMapsFactorsBindingImpl extends ActivityIndividualMapsFactorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id, at index 2; the root at index 0 and the toolbar at
        // index 1 have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.recyclerViewIndividualMapsFactors, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIndividualMapsFactorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, the toolbar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIndividualMapsFactorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ToolbarView) bindings[1]
            );
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; the 0x3 mask in executeBindings still covers a
                // pending listener change.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable id for backListener and must equal the notifyPropertyChanged argument
        // in setBackListener; any other id returns false.
        if (2 == variableId) {
            setBackListener((BackSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackListener(@Nullable BackSelectedListener backListener) {
        this.mBackListener = backListener;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remove this block to get rid of the warning if you have not the usage of BackListener in layout.
        BackSelectedListener backListener = mBackListener;

        // The mask covers both a listener change and a full invalidation. For example, after
        // setBackListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so the toolbar is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            ToolbarViewKt.setBackListener(this.toolbar, backListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
