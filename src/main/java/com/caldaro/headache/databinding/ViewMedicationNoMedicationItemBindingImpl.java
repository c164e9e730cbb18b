/*
 * Shows the empty state of the treatment list from an EmptyCase value: executeBindings copies its
 * title and description into two text views and turns content.getShowEditTreatments() into the
 * visibility of tvEditTreatments. setContent stores the value in mContent and sets bit 0x1,
 * invalidateAll sets bit 0x2, and either bit makes executeBindings recompute all three values in
 * one pass. mDirtyFlags is shared between setters and rebinds under synchronized(this). The image
 * view is captured through sViewsWithIds and never written here.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the empty medication item: title and description come from the content, and the edit
 * treatments link shows when content.showEditTreatments is set.
 */
public class ViewMedicationNoMedicationItemBindingImpl extends ViewMedicationNoMedicationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView is the only view found by id, at slot 4; slots 1 to 3 hold the bound text
        // views and slot 0 the root.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // inverse binding events

    public ViewMedicationNoMedicationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three bound text views and imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMedicationNoMedicationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, slot 4 first, then
        // 2, 1 and 3, and each cast must match the view type in its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.subTextView.setTag(null);
        this.tvEditTreatments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full rebind; since executeBindings tests the mask 0x3,
                // this alone refills every view.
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
        // Only id 4 reaches setContent; other ids return false. A non-null value of another type
        // passed with id 4 throws ClassCastException at the cast.
        if (4 == variableId) {
            setContent((com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.EmptyCase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.EmptyCase Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so flags 0x2 followed by setContent
            // give 0x3, still one rebind.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mContent once keeps all three values from the same object if setContent runs on
        // another thread.
        com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.EmptyCase content = mContent;
        java.lang.String contentValue0 = null;
        java.lang.String contentValue1 = null;
        // These defaults apply when content is null: both texts are set to null and the edit link
        // is GONE.
        int contentValue2 = android.view.View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.getTextTitle()
                    contentValue0 = content.getTextTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.getTextDescription()
                    contentValue1 = content.getTextDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.getShowEditTreatments()
                    contentValue2 = (content.getShowEditTreatments()) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is written in every pass where either bit is set, since 0x3 covers both a
            // content change and a full rebind; no pass updates one view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, contentValue0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextView, contentValue1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvEditTreatments.setVisibility(contentValue2);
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
