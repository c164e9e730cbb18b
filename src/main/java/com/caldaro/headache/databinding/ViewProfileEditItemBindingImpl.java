/*
 * Fills a profile row from a Content object: two image resources and one text go into the three
 * child views. setContent stores the object, sets flag 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings then reads all three values from the stored object and
 * writes them to the views whenever either bit is set. There is no id table, so mapBindings fills
 * the four slots without one and the constructor clears each mapped view's tag.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds a profile row: the icon, text and tip icon come from the content.
 */
public class ViewProfileEditItemBindingImpl extends ViewProfileEditItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the root and the three children are all filled into their slots by
        // mapBindings without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // inverse binding events

    public ViewProfileEditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root ConstraintLayout at 0 and the three child views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the children carried once mapping has placed them.
        this.profileEditIcon.setTag(null);
        this.profileContent.setTag(null);
        this.profileTipIcon.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes all views even before any content is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It is not the content bit 0x1, but executeBindings
                // tests the mask 0x3, so either bit triggers the writes.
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
        // Only id 4 is accepted, and any other id returns false so the caller knows nothing was
        // stored. A value of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setContent((com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.Content Content) {
        // The field is stored before the flag is set, so the pass scheduled below reads the new
        // object.
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers before the views are rebound.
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
        // Takes and clears the flags under the lock that setContent and invalidateAll use. A
        // setContent after this point sets 0x1 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three values come from the same object even if setContent
        // runs during the pass.
        com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.Content content = mContent;
        // Defaults for null content: both icon resources stay 0 and the text stays null, and these
        // values are still written to the views.
        int contentValue0 = 0;
        java.lang.String contentValue1 = null;
        int contentValue2 = 0;

        // Example: after only setContent, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, which is
        // nonzero, so every read and write below runs; 0x2 alone gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.getIcon()
                    contentValue0 = content.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.getText()
                    contentValue1 = content.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.getIconTip()
                    contentValue2 = content.getIconTip();
                }
        }
        // The views are written only after all three values have been read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.profileEditIcon.setImageResource(contentValue0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileContent, contentValue1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.profileTipIcon.setImageResource(contentValue2);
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
