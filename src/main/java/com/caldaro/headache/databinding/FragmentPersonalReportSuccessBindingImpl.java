/*
 * Binds the personal-report success layout: a description text view and an icon view are filled
 * from two variables, and an included toolbar layout carries its own binding. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the changed values into the views.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to the included
 * toolbar binding, so the two always refresh together.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class FragmentPersonalReportSuccessBindingImpl extends FragmentPersonalReportSuccessBinding {

    /**
     * Holds six binding slots; slot 0, the root, includes the toolbar layout, whose binding is
     * stored at slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 must match the slot count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_multiline_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_multiline_toolbar});
        // Views that have ids but no expressions; the guidelines land in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included toolbar, taken from slot 3 of the mapped array.
     */
    @NonNull
    private final com.caldaro.headache.databinding.ViewMultilineToolbarBinding mboundView3;

    public FragmentPersonalReportSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6 entries indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalReportSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; slots 1 and 2 are the description text and the icon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.descriptionText.setTag(null);
        this.icon.setTag(null);
        this.mboundView3 = (com.caldaro.headache.databinding.ViewMultilineToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView3);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both views are set even if no variable is ever assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, but executeBindings tests 0x5 and 0x6, and 0x4 overlaps both, so a full
     * invalidation reapplies both the text and the icon.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included toolbar still has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes id 13 to the text and id 12 to the icon, and returns false for any other id. A value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setSuccessText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setSuccessIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies property 13 before requesting the rebind.
     */
    @Override
    public void setSuccessText(@Nullable java.lang.String SuccessText) {
        this.mSuccessText = SuccessText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 and notifies property 12, mirroring setSuccessText.
     */
    @Override
    public void setSuccessIcon(@Nullable android.graphics.drawable.Drawable SuccessIcon) {
        this.mSuccessIcon = SuccessIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // sets bits for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String successText = mSuccessText;
        android.graphics.drawable.Drawable successIcon = mSuccessIcon;

        // For example, after only setSuccessText the flags are 0x1: 0x1 & 0x5 is nonzero, so the
        // text is set, while 0x1 & 0x6 is 0, so the icon is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, successText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, successIcon);
        }
        // Runs the toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successText
        flag 1 (0x2L): successIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
