/*
 * Binds the third-party screen, whose one dynamic binding connects the toolbar's back action to a
 * BackSelectedListener. The constructor maps 18 views, hands them to the superclass in field
 * order, and marks the binding dirty. Setters store a variable, OR a bit into mDirtyFlags, notify
 * observers and request a rebind. executeBindings then snapshots and clears the bits under a lock
 * and pushes the listener to the toolbar when its bits are set. The remaining views are only
 * captured for direct access.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the third party libraries screen: the toolbar back button reports to backListener.
 */
public class ActivityThirdPartyBindingImpl extends ActivityThirdPartyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 2 to 17 by view id, in the order of the constructor's casts. Slot 0 is the
        // root and slot 1 the toolbar, which needs no entry here.
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.tvAndroidJob, 3);
        sViewsWithIds.put(R.id.tvAndroidsvg, 4);
        sViewsWithIds.put(R.id.tvCommonsio, 5);
        sViewsWithIds.put(R.id.tvDexter, 6);
        sViewsWithIds.put(R.id.tvDuktape, 7);
        sViewsWithIds.put(R.id.tvFirebase, 8);
        sViewsWithIds.put(R.id.tvGlide, 9);
        sViewsWithIds.put(R.id.tvJoda, 10);
        sViewsWithIds.put(R.id.tvKodein, 11);
        sViewsWithIds.put(R.id.tvKotlinkoi, 12);
        sViewsWithIds.put(R.id.tvKotlinkx, 13);
        sViewsWithIds.put(R.id.tvOkhttp, 14);
        sViewsWithIds.put(R.id.tvRenderers, 15);
        sViewsWithIds.put(R.id.tvRetrofit, 16);
        sViewsWithIds.put(R.id.tvWeakdelegate, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // inverse binding events

    public ActivityThirdPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length, with indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the toolbar have their tags cleared here; the other views are found by
        // id.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single full-rebind bit 0x4, replacing the all-ones start
                // value, so the next pass applies the toolbar binding.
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
        // Variable id 2 goes to setBackListener and id 17 to setViewModel; any other id returns
        // false.
        if (2 == variableId) {
            setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.ThirdPartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 0x1 falls inside executeBindings' 0x5 mask, so a new listener reaches the
            // toolbar on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.ThirdPartyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 and notifies observers of BR.viewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The snapshot and reset happen under the lock, so bits set while this pass runs
            // survive for the next one.
            mDirtyFlags = 0;
        }
        // Reads the listener once so the toolbar gets one consistent value during the pass.
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;

        // 0x5 is 0x1 | 0x4, meaning the back listener changed or a full rebind was asked for. For
        // example, after setBackListener, dirtyFlags is 0x1 and 0x1 & 0x5 is non-zero, so the
        // toolbar receives the listener, or null if none was set.
        if ((dirtyFlags & 0x5L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, backListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
