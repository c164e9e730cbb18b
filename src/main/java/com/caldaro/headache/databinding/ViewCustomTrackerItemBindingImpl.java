/*
 * Concrete binding for the module row that turns a Module into a name, a definition and the
 * visibility of a blocked marker. Seven views are mapped by slot: three come through the id table,
 * and four, including the root, are found without it. Changes enter through setContent or
 * invalidateAll, which set dirty bits and request a rebind. When either bit is set,
 * executeBindings takes the bits under the lock, reads all three module values and writes them in
 * one batch.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ViewCustomTrackerItemBindingImpl extends ViewCustomTrackerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are array slots: 4 is counterView, 5 is backgroundView and 6 is iconView,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.counterView, 4);
        sViewsWithIds.put(R.id.backgroundView, 5);
        sViewsWithIds.put(R.id.iconView, 6);
    }

    public ViewCustomTrackerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCustomTrackerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the four views not in the id table: slots 0 to 3.
        this.contentView.setTag(null);
        this.definitionView.setTag(null);
        this.moduleBlockedView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Makes the first pass set the marker's visibility and the texts before any content
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending content bit; the 0x3 mask still triggers a
                // full write.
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
            setContent((com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel.Item.Module) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel.Item.Module Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORs the bit so that an invalidation already pending survives.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and clearing the flags atomically means that an update arriving mid-pass
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel.Item.Module content = mContent;
        // These defaults apply when content is null: not editable, and no texts.
        boolean contentEditable = false;
        java.lang.String contentDefinition = null;
        java.lang.String contentName = null;
        boolean moduleBlockedViewVisibleGoneBooleanFalseViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null content, contentEditable stays false, so its negation is true and the
                // blocked marker shows; an editable module gives !true = false, which hides the
                // marker.
                if (content != null) {
                    // read content.editable
                    contentEditable = content.isEditable();
                    // read content.definition
                    contentDefinition = content.getDefinition();
                    // read content.name
                    contentName = content.getName();
                }


                // read !content.editable
                moduleBlockedViewVisibleGoneBooleanFalseViewGONEViewVISIBLE = !contentEditable;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes happen together when either dirty bit is set, even if only one of
            // the three values changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.definitionView, contentDefinition);
            // GONE rather than INVISIBLE, so a hidden marker takes no layout space.
            this.moduleBlockedView.setVisibility(((moduleBlockedViewVisibleGoneBooleanFalseViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // A null name from null content sets null text on nameView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
