/*
 * Concrete binding for the medication overuse segment item: it finds twelve views by id and binds
 * no values to them. The static table gives each id a slot from 1 to 12 in the array that
 * mapBindings fills, and the root LinearLayout takes slot 0. The private constructor then casts
 * the slots into the base class fields. The constructor marks the binding dirty and requests a
 * pass, and executeBindings only resets the flag, which turns hasPendingBindings false.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binding of a medication overuse period item. It has no variables; the renderer fills the views.
 */
public class ViewMedicationOveruseSegmentItemBindingImpl extends ViewMedicationOveruseSegmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number must equal the index cast in the private constructor. For example,
        // mo_segment_divider is 12 and bindings[12] becomes the divider argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mo_segment_icon, 1);
        sViewsWithIds.put(R.id.mo_segment_range_text, 2);
        sViewsWithIds.put(R.id.mo_segment_expand_icon, 3);
        sViewsWithIds.put(R.id.moSegmentExpandedLayout, 4);
        sViewsWithIds.put(R.id.mo_segment_expanded_risk_title, 5);
        sViewsWithIds.put(R.id.mo_segment_expanded_risk_subtitle, 6);
        sViewsWithIds.put(R.id.mo_segment_expanded_migraine_days, 7);
        sViewsWithIds.put(R.id.mo_segment_expanded_medication_days, 8);
        sViewsWithIds.put(R.id.mo_segment_expanded_medication_names, 9);
        sViewsWithIds.put(R.id.segmentPrescribedText, 10);
        sViewsWithIds.put(R.id.segmentRecyclerView, 11);
        sViewsWithIds.put(R.id.mo_segment_divider, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // inverse binding events

    public ViewMedicationOveruseSegmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewMedicationOveruseSegmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. bindings[12]
        // goes first as the divider, then bindings[3] as the expand icon, and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's old tag before setRootTag stores this binding there, so bind on the
        // same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a scheduled pass has not run yet; the lock keeps this read
            // consistent with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a concurrent invalidateAll either lands
        // before the reset or sets the bit again afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
