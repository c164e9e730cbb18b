/*
 * Keeps the treatment creation screen in step with its listener and view model by means of a
 * bitmask of dirty flags. Setters and observable callbacks set bits under the object's lock and
 * request a rebind. executeBindings then takes a snapshot of the mask, clears it, and reapplies
 * only the view properties whose bits are set. Back, close and next clicks go through three
 * callbacks created once in the constructor. Those callbacks read mListener at click time, so
 * replacing the listener never requires a rebind.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the treatment creation screen: back, close and next report to the listener; next is enabled
 * while the view model's isNextButtonActive holds.
 */
public class ActivityCreateTreatmentsBindingImpl extends ActivityCreateTreatmentsBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in fixed slots of the
        // bindings array: titleText at 4 and content at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // values
    // inverse binding events

    public ActivityCreateTreatmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 for the root, 1 to 3 for the buttons found
        // through their binding tags, and 4 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTreatmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves slot 0 for the isNextButtonActive
        // observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        mCallback102 = new com.caldaro.headache.generated.callback.OnClickListener(this, 3);
        // Marks the first pass so that the click listeners get attached and the enabled state is
        // read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the setup bit 0x4 is needed, because
                // executeBindings treats 0x4 as part of every mask it tests.
                mDirtyFlags = 0x4L;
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
        // Variable ids 9 and 17 route to the listener and view model setters; any other id returns
        // false so the caller knows it was not applied.
        if (9 == variableId) {
            setListener((com.caldaro.headache.treatment.presenter.ActionListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.treatment.view.create.CreateTreatmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.treatment.presenter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 is set only so that hasPendingBindings reports work; no mask in executeBindings
            // tests it, because clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // The rebind is requested after the notify so that observers of the property see the new
        // value before views are refreshed.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.treatment.view.create.CreateTreatmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot is reported as not
                // handled.
                return onChangeViewModelIsNextButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNextButtonActive(androidx.databinding.ObservableBoolean ViewModelIsNextButtonActive, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the next button dirty; a change reported with any other fieldId
            // returns false and leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the mask under the lock means a change flagged
            // while views update lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.treatment.view.create.CreateTreatmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNextButtonActive = null;
        boolean viewModelIsNextButtonActiveGet = false;

        // 0xe is 0x2 | 0x4 | 0x8, so a new view model, the first pass or a change in
        // isNextButtonActive all re-read the flag. A listener change (0x1) alone skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNextButtonActive()
                    viewModelIsNextButtonActive = viewModel.isNextButtonActive();
                }
                // Runs even when the observable is null, so swapping in a view model without one
                // drops the watch on the old observable.
                updateRegistration(0, viewModelIsNextButtonActive);
                if (viewModelIsNextButtonActive != null) {
                    // read viewModel.isNextButtonActive().get()
                    viewModelIsNextButtonActiveGet = viewModelIsNextButtonActive.get();
                }
        }
        // With no view model or observable, the value stays false and the next button ends up
        // disabled.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.nextButton.setEnabled(viewModelIsNextButtonActiveGet);
        }
        // The callbacks never change, so they are attached only on the pass that carries the setup
        // bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback100);
            this.closeButton.setOnClickListener(mCallback101);
            this.nextButton.setOnClickListener(mCallback102);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mListener into a local once means a concurrent setListener cannot turn it null
        // between the check and the call; a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.treatment.presenter.ActionListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onBackSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldaro.headache.treatment.presenter.ActionListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onCloseSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.caldaro.headache.treatment.presenter.ActionListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onNextSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isNextButtonActive()
    flag mapping end*/
    //end
}
