/*
 * Binds the digital report fragment and forwards state into an included multiline toolbar binding.
 * Listener setters mark mDirtyFlags and request a rebind. executeBindings passes the listener to
 * the toolbar binding and, on a full pass, attaches the single click callback to the period
 * selection button. It then runs the toolbar's own pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all propagated to the toolbar binding so the two stay in step.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDigitalReportBindingImpl extends FragmentDigitalReportBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. Slot 0, the root, includes the toolbar layout, whose binding lands in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_multiline_toolbar"},
            new int[] {2},
            new int[] {com.caldaro.headache.R.layout.view_multiline_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expressions, so it is found by id into slot 3. Slot 1,
        // the button, is found through its tag.
        sViewsWithIds.put(2131362420, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.caldaro.headache.databinding.ViewMultilineToolbarBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentDigitalReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldaro.headache.digitalreport.view.periodselection.PeriodSelectionFloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.caldaro.headache.databinding.ViewMultilineToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child so rebind requests reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.periodSelectionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // mCallback50 is assigned just before this first pass, which attaches it when flag 0x4 is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so one full rebind refreshes both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the toolbar still has work, even when its own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 selects the summary listener and id 9 the listener. A wrong type for either throws
        // ClassCastException from the cast, and any other id returns false.
        if (14 == variableId) {
            setSummaryListener((com.caldaro.headache.digitalreport.presenter.DigitalReportSummaryListener) variable);
        }
        else if (9 == variableId) {
            setListener((com.caldaro.headache.digitalreport.presenter.DigitalReportListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummaryListener(@Nullable com.caldaro.headache.digitalreport.presenter.DigitalReportSummaryListener SummaryListener) {
        this.mSummaryListener = SummaryListener;
        synchronized(this) {
            // Flag 0x1 is in no executeBindings mask. The click callback reads mSummaryListener
            // when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setListener(@Nullable com.caldaro.headache.digitalreport.presenter.DigitalReportListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.caldaro.headache.digitalreport.presenter.DigitalReportSummaryListener summaryListener = mSummaryListener;
        com.caldaro.headache.digitalreport.presenter.DigitalReportListener listener = mListener;
        // Mask 0x6 covers the listener flag 0x2 and the full-rebind flag 0x4. Example: setListener
        // leaves 0x2, and 0x2 & 0x6 is nonzero, so the toolbar gets the listener. 0x2 & 0x4 is 0,
        // so the click listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                this.mboundView0.setListener(listener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.periodSelectionButton.setOnClickListener(mCallback50);
        }
        // Runs after the listener is pushed, so the toolbar's pass sees the new value.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean summaryListenerJavaLangObjectNull = false;
        com.caldaro.headache.digitalreport.presenter.DigitalReportSummaryListener summaryListener = mSummaryListener;
        // summaryListener != null
        summaryListenerJavaLangObjectNull = (summaryListener) != (null);
        // Only one callback exists, id 1, so sourceId is not checked. A null summary listener
        // ignores the click.
        if (summaryListenerJavaLangObjectNull) {




            summaryListener.onFilterByPeriodSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryListener
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
