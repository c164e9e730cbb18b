/*
 * Connects the toolbar's info button to a replaceable ToolbarInfoListener. The constructor creates
 * one click callback and a full refresh, and the first executeBindings attaches that callback to
 * infoButton. Afterwards, setListener only stores the new listener and sets bit 0x1, which
 * executeBindings ignores. Each click calls back into _internalCallbackOnClick, which reads
 * mListener at that moment, so the button never has to be re-bound when the listener changes.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ViewMultilineToolbarBindingImpl extends ViewMultilineToolbarBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 4 are found by these view ids. Slots 0 and 1, the root and the info
        // button, come from their tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.homeButton, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
    }
    /**
     * Single click callback created once per binding and handed to infoButton. The source id 1 is
     * passed back on each click.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback66;

    public ViewMultilineToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root, the info button, the toolbar, the home button and
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMultilineToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldaro.headache.common.view.drawer.OpenDrawerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Only the two views found by tag have their tags cleared. Views found by id keep whatever
        // tag they had.
        this.infoButton.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // Called after mCallback66 is assigned, so the bit 0x2 pass in executeBindings installs a
        // non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 causes the click listener to be installed, so this is the one path
                // that attaches it.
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
        // Variable id 9 is the only one accepted. Any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.common.view.toolbar.ToolbarInfoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.common.view.toolbar.ToolbarInfoListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings checks only 0x2, so a new listener changes no
            // view state and is read only at click time.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.common.view.toolbar.ToolbarInfoListener listener = mListener;
        // The click listener is set only on a full refresh. Changing the listener never
        // re-registers it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.infoButton.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // without a listener the click is ignored
        com.caldaro.headache.common.view.toolbar.ToolbarInfoListener listener = mListener;
        if (listener != null) {
            // The local copy keeps one click from seeing mListener change between the null check
            // and the call.
            listener.onShowInformationSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
