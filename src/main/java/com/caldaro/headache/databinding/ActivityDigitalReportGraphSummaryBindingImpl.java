/*
 * Binds the digital-report graph-summary screen's views to one variable, a back listener that is
 * passed on to the toolbar. The static table maps nine view ids to slots in a bindings array. The
 * public constructor has mapBindings fill an 11-slot array from the root, and the private
 * constructor hands those views to the superclass. setBackListener sets a dirty bit and asks for a
 * rebind. executeBindings then copies and clears the bits under the lock and passes the listener
 * to ToolbarViewKt.setBackListener. The constructor ends with invalidateAll so that the first pass
 * always runs.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class ActivityDigitalReportGraphSummaryBindingImpl extends ActivityDigitalReportGraphSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are located by view id. Slot 0 (the root layout) and slot 1 (the toolbar)
        // are not in this table; they are located through their layout tags, which is why the
        // constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline33, 2);
        sViewsWithIds.put(R.id.guideline66, 3);
        sViewsWithIds.put(R.id.summaryBarGraph, 4);
        sViewsWithIds.put(R.id.headacheDaysLegendItem, 5);
        sViewsWithIds.put(R.id.untrackedDaysLegendItem, 6);
        sViewsWithIds.put(R.id.trackedDaysLegendItem, 7);
        sViewsWithIds.put(R.id.halfDayLostLegendItem, 8);
        sViewsWithIds.put(R.id.allDayLostLegendItem, 9);
        sViewsWithIds.put(R.id.migraineDaysLegendItem, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDigitalReportGraphSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalReportGraphSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, so onFieldChange always returns false. The
        // casts follow the superclass parameter order, not slot order; for example slot 9 comes
        // first.
        super(bindingComponent, root, 0
            , (com.caldaro.headache.digitalreport.view.renderer.section.legend.LegendBlockView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.caldaro.headache.digitalreport.view.renderer.section.legend.LegendBlockView) bindings[8]
            , (com.caldaro.headache.digitalreport.view.renderer.section.legend.LegendBlockView) bindings[5]
            , (com.caldaro.headache.digitalreport.view.renderer.section.legend.LegendBlockView) bindings[10]
            , (com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph.SummaryBarGraphView) bindings[4]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (com.caldaro.headache.digitalreport.view.renderer.section.legend.LegendBlockView) bindings[7]
            , (com.caldaro.headache.digitalreport.view.renderer.section.legend.LegendBlockView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Forces a first full pass; without it the toolbar would not get a listener until
        // setBackListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 rather than OR-ing into them. executeBindings masks
                // with 0x3, so the toolbar is still updated.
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
        // Id 2 is the back-listener variable. Any other id leaves variableSet false, which tells
        // the caller the variable was not taken.
        if (2 == variableId) {
            setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during the pass then
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;

        // 0x3 is 0x1 (listener) OR 0x2 (full pass). Example: after only setBackListener(x), the
        // bits are 0x1, 0x1 & 0x3 is nonzero, and the toolbar receives x, even if x is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read backListener
            // read com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(backListener)
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, backListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): null
    flag mapping end*/
}
