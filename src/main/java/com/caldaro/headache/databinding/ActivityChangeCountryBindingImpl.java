/*
 * Binds one screen's views to a ChangeCountryListener. The constructor resolves the views into
 * numbered slots with mapBindings, hands them to the superclass, marks the binding dirty and
 * requests a rebind. setListener, reached directly or through setVariable with id 9, stores the
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and, when bit 0x1 or 0x2 is set, gives the same listener to the
 * toolbar as both its back and its next listener.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class ActivityChangeCountryBindingImpl extends ActivityChangeCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362686, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.tv_content_title, 4);
        sViewsWithIds.put(R.id.recyclerViewContent, 5);
        sViewsWithIds.put(R.id.fastscroller, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangeCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indices 0 through 6 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldaro.headache.common.view.fastscroll.IndexFastScrollerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these two views carried into mapBindings; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, which still makes the first executeBindings
        // pass run the toolbar block even if no listener was ever set.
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
        boolean variableSet = false;
        // Only id 9 is accepted; any other id leaves the binding untouched and returns false so
        // the caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.ChangeCountryListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.ChangeCountryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.presenter.ChangeCountryListener listener = mListener;

        // Mask 0x3 joins the listener bit with the invalidate-all bit; a null listener is passed
        // to the toolbar as is, so both handlers receive null together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.toolbar, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
