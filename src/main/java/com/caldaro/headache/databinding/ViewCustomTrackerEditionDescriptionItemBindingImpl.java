/*
 * Concrete binding that copies a Description item's text into descriptionView. Its dirty state
 * lives in mDirtyFlags: bit 0x1 marks a new content value and bit 0x2 marks a full invalidation.
 * Both setContent and invalidateAll call requestRebind, so executeBindings runs later. That method
 * snapshots and clears the flags under the lock, reads mContent once, and pushes the text to the
 * view only when either bit was set.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCustomTrackerEditionDescriptionItemBindingImpl extends ViewCustomTrackerEditionDescriptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id table, mapBindings makes no id-based lookups for this layout; the views
        // fill slots 0 and 1 without it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCustomTrackerEditionDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCustomTrackerEditionDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the text view's tag once the view is held in a field, as is done for the root
        // below.
        this.descriptionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass write the text even if setContent is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced by 0x2; both bits fall
                // under the 0x3 mask, so the view is still rewritten.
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
            setContent((com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel.Item.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel.Item.Description Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORs the bit so that an invalidation already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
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
            // Copying and resetting together under the lock means that a setContent racing this
            // pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.view.customtracker.CustomTrackerEditionViewModel.Item.Description content = mContent;
        java.lang.String contentTextString = null;

        // The 0x3 mask covers both flags: after setContent alone, dirtyFlags is 0x1 and 0x1 & 0x3
        // = 1, so the text is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null content, contentTextString stays null.
                if (content != null) {
                    // read content.text
                    contentTextString = content.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so invalidateAll alone also re-applies the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, contentTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
