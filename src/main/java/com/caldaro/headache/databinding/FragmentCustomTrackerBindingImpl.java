/*
 * Connects fragment_custom_tracker to a CustomTrackerListener by forwarding the listener to the
 * binding of an included view_multiline_toolbar; the screen has no click wiring of its own.
 * mapBindings fills three slots, the toolbar binding is adopted with setContainedBinding, and each
 * executeBindings pass hands the listener down when needed and then runs the toolbar's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the toolbar so the
 * nested binding never lags behind the outer one.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the optional factors screen: the toolbar (an included view_multiline_toolbar) reports to
 * the listener.
 */
public class FragmentCustomTrackerBindingImpl extends FragmentCustomTrackerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include lives in the root (slot 0), and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_multiline_toolbar"},
            new int[] {1},
            new int[] {com.caldaro.headache.R.layout.view_multiline_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is slot 2, which the private constructor passes to the superclass.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldaro.headache.databinding.ViewMultilineToolbarBinding mboundView1;
    // variables
    // values
    // inverse binding events

    public FragmentCustomTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, watches the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldaro.headache.databinding.ViewMultilineToolbarBinding) bindings[1];
        // Registers the toolbar as a child, so its changes reach onFieldChange under local id 0.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit 0x8; the toolbar is invalidated by its own call
                // below.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids 9 and 17 select listener and viewModel; any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.CustomTrackerListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.CustomTrackerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask, so the viewModel is stored and announced
            // without touching a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that both bindings use the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.caldaro.headache.databinding.ViewMultilineToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.caldaro.headache.databinding.ViewMultilineToolbarBinding MboundView1, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, so only whole-object
        // changes set 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.presenter.CustomTrackerListener listener = mListener;

        // 0xa is listener bit 0x2 | one-time bit 0x8. After setListener the flags hold 0x2, and
        // 0x2 & 0xa = 0x2, so the toolbar receives the listener; a viewModel-only pass (0x4) skips
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setListener(listener);
        }
        // Runs on every pass, after the listener hand-off, so the toolbar binds with the listener
        // it has just received.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
