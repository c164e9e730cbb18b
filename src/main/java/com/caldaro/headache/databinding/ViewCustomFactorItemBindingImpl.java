/*
 * Concrete binding for view_custom_factor_item that copies one CustomFactor's state into its
 * views. setContent stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings runs when either bit is set: it reads editable, name and enabled once, then sets
 * the switch's checked state from enabled, the switch's visibility from editable, the name text
 * from name, and the name's alpha to 1.0 when enabled or 0.3 when not. With null content, each
 * read keeps its default of false or null.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ViewCustomFactorItemBindingImpl extends ViewCustomFactorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clickableView goes to slot 3, which the constructor casts to View.
        sViewsWithIds.put(R.id.clickableView, 3);
    }

    public ViewCustomFactorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root ConstraintLayout, 1 the name TextView, 2 the switch, and 3 the
        // clickable view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCustomFactorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These three views are found by mapBindings, so their tags are cleared; clickableView
        // keeps its tag because it is located by id.
        this.contentView.setTag(null);
        this.enableSwitch.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass writes the default state even before any content is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough to trigger a full write, because executeBindings tests the mask
                // 0x3, which covers both the content bit and this bit.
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
        // variable id of "content"
        if (4 == variableId) {
            // A non-CustomFactor object throws ClassCastException here, while null is accepted and
            // clears the item.
            setContent((com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel.Item.CustomFactor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel.Item.CustomFactor Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to reread every property of the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        // 4 matches the id that setVariable accepts for content.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a CustomFactor are not seen until
        // setContent or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock keeps a setContent that arrives mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentIsEnabled = false;
        int contentIsEditableViewVISIBLEViewGONE = 0;
        float contentIsEnabledViewAlpha0_3Contentfloat10f = 0f;
        java.lang.String contentName = null;
        boolean contentIsEditable = false;
        com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel.Item.CustomFactor content = mContent;

        // Mask 0x3 makes the block run for a content change (0x1), a full invalidate (0x2), or
        // both.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each property is read once per pass, so the three view writes below share the same
            // snapshot of the item.
            if (content != null) {
                // read content.editable
                contentIsEditable = content.isEditable();
                // read content.name
                contentName = content.getName();
                // read content.enabled
                contentIsEnabled = content.isEnabled();
            }
            // Records the editable branch in the local copy of the flags: 0x20 for true, 0x10 for
            // false, as listed in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsEditable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the enabled branch: 0x8 for true, 0x4 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read content.editable ? View.VISIBLE : View.GONE
                contentIsEditableViewVISIBLEViewGONE = ((contentIsEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read content.enabled ? 1.0f : 0.3f
                contentIsEnabledViewAlpha0_3Contentfloat10f = ((contentIsEnabled) ? (1.0f) : (.3f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, contentIsEnabled);
            // GONE rather than INVISIBLE, so a non-editable item leaves no gap where the switch
            // would be.
            this.enableSwitch.setVisibility(contentIsEditableViewVISIBLEViewGONE);
            // A null name from missing content is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contentName);
            // View.setAlpha exists from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {

                    // For example, with enabled false the name is drawn at alpha 0.3, and with
                    // enabled true it is fully opaque.
                    this.nameView.setAlpha(contentIsEnabledViewAlpha0_3Contentfloat10f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): content.enabled is false
        flag 3 (0x8L): content.enabled is true
        flag 4 (0x10L): content.editable is false
        flag 5 (0x20L): content.editable is true
    flag mapping end*/
}
