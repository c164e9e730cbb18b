/*
 * Concrete section-title binding: all three views are found through the layout's binding tags, and
 * content then drives two view properties on each rebind. setContent marks flag 0x1 and
 * invalidateAll marks 0x2. executeBindings treats either bit as a reason to reread
 * content.getText() and content.getShowEmptyLabel(). The text goes to the title, and the boolean
 * chooses VISIBLE or GONE for the subtitle, so a null content yields null text and a hidden
 * subtitle.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTreatmentSectionTitleItemBindingImpl extends ViewTreatmentSectionTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because every view this binding touches carries a binding tag in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTreatmentSectionTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title at 1, subtitle at 2. The constructor below passes them in
        // the parent's argument order, subtitle first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTreatmentSectionTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags are cleared after mapping. The root tag is then set so a later bind() on
        // this view finds this binding.
        this.treatmentSectionSubtitle.setTag(null);
        this.treatmentSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit. It falls inside the 0x3 mask, so the first pass
                // runs even before content is set.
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
        // Id 4 is the content variable. Any other id returns false, and a value of another type
        // fails the cast.
        if (4 == variableId) {
            setContent((com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.SectionTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.SectionTitle Content) {
        // Stores the value before flagging, so the rebind scheduled below sees the new value.
        this.mContent = Content;
        synchronized(this) {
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
        // Snapshot and clear under the lock. A setContent that arrives afterward sets 0x1 again
        // and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.SectionTitle content = mContent;
        java.lang.String contentText = null;
        boolean contentShowEmptyLabel = false;
        int treatmentSectionSubtitleAndroidVisibilityVisibleViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null content keeps the defaults, null text and false, so the subtitle ends up
                // GONE.
                if (content != null) {
                    // read content.text
                    contentText = content.getText();
                    // read content.showEmptyLabel
                    contentShowEmptyLabel = content.getShowEmptyLabel();
                }
            // Records in the local flag copy which visibility branch applies: 0x8 when shown, 0x4
            // when hidden. The writes below test only the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentShowEmptyLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read content.showEmptyLabel ? View.VISIBLE : View.GONE
                treatmentSectionSubtitleAndroidVisibilityVisibleViewGONE = ((contentShowEmptyLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: content with showEmptyLabel true and text "A" makes the subtitle VISIBLE and
        // sets the title to "A". A later setContent with showEmptyLabel false hides the subtitle
        // on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.treatmentSectionSubtitle.setVisibility(treatmentSectionSubtitleAndroidVisibilityVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.treatmentSectionTitle, contentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): content.showEmptyLabel ? View.VISIBLE : View.GONE
        flag 3 (0x8L): content.showEmptyLabel ? View.VISIBLE : View.GONE
    flag mapping end*/
}
