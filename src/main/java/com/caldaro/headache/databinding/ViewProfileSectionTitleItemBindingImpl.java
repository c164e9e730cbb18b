/*
 * Writes a SectionTitle's text into the one TextView of the profile section title layout.
 * setContent stores the object, sets flag 0x1, notifies observers and schedules a rebind, and
 * invalidateAll schedules one with flag 0x2. executeBindings reads the text once and writes it
 * when either bit is set, writing null when no content is stored. mapBindings fills two slots
 * without an id table, and the constructor clears the tags of the mapped views.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds a profile section title to content.text.
 */
public class ViewProfileSectionTitleItemBindingImpl extends ViewProfileSectionTitleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: both the root and the title view are placed in their slots by mapBindings
        // without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // inverse binding events

    public ViewProfileSectionTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the FrameLayout root at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewProfileSectionTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the title view's tag once mapping has placed it.
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the title even before any content is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass and is separate from the content bit 0x1; executeBindings
                // checks both through 0x3.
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
        // Only id 4 is accepted and other ids return false. A value that is not a SectionTitle
        // fails the cast with ClassCastException.
        if (4 == variableId) {
            setContent((com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.SectionTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.SectionTitle Content) {
        // The field is stored before the flag, so the scheduled pass reads the new object.
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a pending 0x2 rather than wiping it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the shared lock, so a setContent after this sets 0x1
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the pass works on one object even if setContent runs meanwhile.
        com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.SectionTitle content = mContent;
        // Stays null when content is null, and the view is then given null text.
        java.lang.String contentValue0 = null;

        // Example: setContent alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is read; 0x2 from invalidateAll does the same.
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.getText()
                    contentValue0 = content.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, contentValue0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
