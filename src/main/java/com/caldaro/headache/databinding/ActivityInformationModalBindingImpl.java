/*
 * Concrete binding for the information modal layout that passes the bound BackSelectedListener to
 * the toolbar through ToolbarViewKt.setBackListener. The constructor resolves four views, clears
 * the tags of the root and the toolbar, and invalidates so the first rebind runs. setListener and
 * invalidateAll each set a dirty bit under the object lock. executeBindings then pushes the
 * current listener, null included, to the toolbar when either bit is set.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.common.view.toolbar.ToolbarViewKt;

public class ActivityInformationModalBindingImpl extends ActivityInformationModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar title (index 2) and the list (index 3) are found by id, and those indices
        // must match the constructor casts; the root at 0 and the toolbar at 1 have their tags
        // cleared after mapping.
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInformationModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root, the toolbar, the title and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInformationModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[2]
            );
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the listener variable id, the same number the edit-treatments binding uses for its
        // listener; it must match notifyPropertyChanged(9), and any other id returns false.
        if (9 == variableId) {
            setListener((BackSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable BackSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // during binding waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remove this block to get rid of the warning if you have not the usage of Listener in layout.
        BackSelectedListener listener = mListener;

        // A listener change (0x1) or a full invalidation (0x2) both pass this test. For example,
        // flags of 0x2 from the constructor give 0x2 & 0x3 = 2, so even a null listener is sent to
        // the toolbar on the first rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
