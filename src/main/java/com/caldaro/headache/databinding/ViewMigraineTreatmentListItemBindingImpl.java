/*
 * Copies a treatment list item into its row: the medication name and packaging text, text colors
 * that grey out a disabled treatment, and whether the edit button and description are shown.
 * setTreatment records the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings later copies and clears the flags under the object lock. When
 * either bit is present, it recomputes every view value from mTreatment and writes all six view
 * properties in one pass. Flag updates happen inside synchronized(this), so a set made on another
 * thread between the copy and the reset is not lost.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ViewMigraineTreatmentListItemBindingImpl extends ViewMigraineTreatmentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array are found by these view ids. The other slots are
        // filled by mapBindings from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textContainer, 4);
        sViewsWithIds.put(R.id.frequencyTextView, 5);
    }
    /**
     * Root ConstraintLayout of the row, kept only so its tag can be cleared once the views have
     * been mapped.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMigraineTreatmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: the root, the four tagged views and the frequency text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMigraineTreatmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order fixes which view each field gets. For example, slot 2 is the
        // description, slot 1 is the medication name and slot 5 is the frequency.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags used to find the views are cleared after mapping, so later code that reads these
        // tags does not see the lookup markers.
        this.descriptionTextView.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicationTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills every view even if setTreatment is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit. Because the 0x3 mask covers
                // it, this forces the same recomputation as a changed item.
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
        // Variable id 16 is the only one this row accepts. Any other id returns false so the
        // caller knows the value was not taken.
        if (16 == variableId) {
            setTreatment((com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.ItemContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreatment(@Nullable com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.ItemContent Treatment) {
        this.mTreatment = Treatment;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock. A change that arrives during the
        // bind sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean treatmentShowEditButton = false;
        java.lang.String treatmentContentPackaging = null;
        boolean treatmentContentDisabled = false;
        boolean treatmentContentPackagingNull = false;
        int descriptionTextViewVisibility = 0;
        int editButtonVisibility = 0;
        com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel.Treatment treatmentContent = null;
        int medicationTextViewColor = 0;
        boolean treatmentContentPackagingIsEmpty = false;
        java.lang.String treatmentContentName = null;
        int descriptionTextViewColor = 0;
        com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.ItemContent treatment = mTreatment;

        // Every derived value is computed only when the item changed or a full refresh is pending.
        // Otherwise the defaults declared above are never written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the content null and the edit button flag false, so the
                // button becomes GONE and both texts get null.
                if (treatment != null) {
                    // read treatment.content
                    treatmentContent = treatment.getContent();
                    // read treatment.showEditButton
                    treatmentShowEditButton = treatment.getShowEditButton();
                }


                // Bits 0x40 and 0x80 record which branch was taken. Of the bits set in this block,
                // only 0x10 is read again later.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(treatmentShowEditButton) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                // With no content, disabled stays false, so the texts get the normal colors rather
                // than text_disabled.
                if (treatmentContent != null) {
                    // read treatment.content.name
                    treatmentContentName = treatmentContent.getName();
                    // read treatment.content.packaging
                    treatmentContentPackaging = treatmentContent.getPackaging();
                    // read treatment.content.disabled
                    treatmentContentDisabled = treatmentContent.isDisabled();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // For a disabled treatment both texts turn text_disabled. Otherwise the
                    // medication is white and the description is app_dark4.
                    if(treatmentContentDisabled) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read treatment.showEditButton ? View.VISIBLE : View.GONE
                editButtonVisibility = ((treatmentShowEditButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read treatment.content.packaging == null
                treatmentContentPackagingNull = treatmentContentPackaging == null;
                // read treatment.content.disabled ? @color/text_disabled : @color/white
                medicationTextViewColor = ((treatmentContentDisabled) ? (getColorFromResource(medicationTextView, R.color.text_disabled)) : (getColorFromResource(medicationTextView, R.color.white)));
                // read treatment.content.disabled ? @color/text_disabled : @color/app_dark4
                descriptionTextViewColor = ((treatmentContentDisabled) ? (getColorFromResource(descriptionTextView, R.color.text_disabled)) : (getColorFromResource(descriptionTextView, R.color.app_dark4)));
            // Bit 0x10 marks non-null packaging. The next block relies on it before calling
            // isEmpty.
            if ((dirtyFlags & 0x3L) != 0) {
                if(treatmentContentPackagingNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Only non-null packaging is tested for emptiness. For example, "" sets 0x10, isEmpty
        // returns true, and the description is hidden.
        if ((dirtyFlags & 0x10L) != 0) {

                if (treatmentContentPackaging != null) {
                    // read treatment.content.packaging.isEmpty()
                    treatmentContentPackagingIsEmpty = treatmentContentPackaging.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // a missing or empty packaging hides the description
                boolean descriptionHidden = ((treatmentContentPackagingNull) ? (true) : (treatmentContentPackagingIsEmpty));
                // Bits 0x4 and 0x8 only record the result. The visibility itself comes from
                // descriptionHidden on the next lines.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(descriptionHidden) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                descriptionTextViewVisibility = ((descriptionHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All six view properties are written in one block, so a row recycled for another item
        // never keeps a color or visibility from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.descriptionTextView.setTextColor(descriptionTextViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, treatmentContentPackaging);
            this.descriptionTextView.setVisibility(descriptionTextViewVisibility);
            this.editButton.setVisibility(editButtonVisibility);
            this.medicationTextView.setTextColor(medicationTextViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicationTextView, treatmentContentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
