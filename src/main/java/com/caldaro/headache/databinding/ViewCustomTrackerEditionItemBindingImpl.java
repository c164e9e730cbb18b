/*
 * Concrete binding for the factor edition row: it maps six views into an array, keeps them in the
 * superclass fields, and binds a Factor's name to nameView. The root ConstraintLayout at slot 0
 * and nameView at slot 1 are not in the id table, while slots 2 to 5 are resolved from the ids
 * registered in the static block. setContent and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then consumes those bits and writes the name.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ViewCustomTrackerEditionItemBindingImpl extends ViewCustomTrackerEditionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot the private constructor casts: 2 is the switch, 3 the
        // background, 4 the icon and 5 the info image.
        sViewsWithIds.put(R.id.sw_enable_factor, 2);
        sViewsWithIds.put(R.id.backgroundView, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.infoImageView, 5);
    }

    public ViewCustomTrackerEditionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one past the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCustomTrackerEditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Tags are cleared only on the two views that are absent from the id table, slots 0 and 1.
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so that the first pass writes the name even with null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which the 0x3 mask in executeBindings
                // still catches.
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
        // 4 is the id of the "content" variable
        if (4 == variableId) {
            setContent((com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel.Item.Factor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel.Item.Factor Content) {
        this.mContent = Content;
        synchronized(this) {
            // The OR keeps a pending invalidation bit alongside the content bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings; the property change is announced before this.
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
            // Snapshot and reset under one lock, so a change made during the pass sets a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel.Item.Factor content = mContent;
        java.lang.String contentNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null content, contentNameString stays null, and nameView receives null
                // text.
                if (content != null) {
                    // read content.name
                    contentNameString = content.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set: 0x1 from setContent or 0x2 from invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contentNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
