/*
 * Connects the edit-frequency layout to its view model and listener. The done button's enabled
 * state follows the view model's observable isDoneButtonActive flag, and back and done clicks go
 * to the listener. Setters and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, moves the observer onto the current flag in slot 0,
 * and applies only what changed. Two click wrappers, built once in the constructor, carry source
 * ids 1 and 2 to _internalCallbackOnClick, which reads the listener when the click arrives.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class ActivityEditFrequencyTreatmentBindingImpl extends ActivityEditFrequencyTreatmentBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title (slot 3) and content (slot 4) are located by id. The back button (1), the
        // done button (2) and the root (0) are located through their tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityEditFrequencyTreatmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditFrequencyTreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: slot 0 holds viewModel.isDoneButtonActive.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // back, 2 for done. Because the wrappers are built once, the buttons keep the same
        // listener objects across rebinds.
        mCallback41 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass flag. executeBindings tests 0x8 to attach the click
                // wrappers and 0xd (0x1|0x4|0x8) to set the done state, so the first pass does
                // both.
                mDirtyFlags = 0x8L;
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
        // Id 9 is the listener and id 17 is the view model; any other id is rejected with false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.treatment.view.edit.EditTreatmentFrequencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new listener alone changes no
            // view. The wrappers pick up mListener on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.treatment.view.edit.EditTreatmentFrequencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xd, so a new view model causes the flag to be read again and
            // re-registered in slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Reached when the ObservableBoolean registered in slot 0 reports a change.
                return onChangeViewModelIsDoneButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDoneButtonActive(androidx.databinding.ObservableBoolean ViewModelIsDoneButtonActive, int fieldId) {
        // ObservableBoolean.set reports field id 0, which marks bit 0x1. Any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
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
        androidx.databinding.ObservableBoolean viewModelIsDoneButtonActive = null;
        com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyListener listener = mListener;
        com.caldaro.headache.treatment.view.edit.EditTreatmentFrequencyViewModel viewModel = mViewModel;
        boolean viewModelIsDoneButtonActiveGet = false;

        // Example: the flag flips to true, the bits become 0x1, and 0x1 & 0xd is nonzero, so the
        // value is read again and the button is enabled. With a null view model the value stays
        // false and the button is disabled.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDoneButtonActive
                    viewModelIsDoneButtonActive = viewModel.isDoneButtonActive();
                }
                // Moves the slot-0 observer onto the current flag object; with null it drops the
                // old registration, so a replaced model's flag no longer triggers rebinds.
                updateRegistration(0, viewModelIsDoneButtonActive);


                if (viewModelIsDoneButtonActive != null) {
                    // read viewModel.isDoneButtonActive.get()
                    viewModelIsDoneButtonActiveGet = viewModelIsDoneButtonActive.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full pass (0x8), meaning the first pass or after invalidateAll.
            this.backButton.setOnClickListener(mCallback41);
            this.doneButton.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.doneButton.setEnabled(viewModelIsDoneButtonActiveGet);
        }
    }
    /**
     * With a null listener, a click does nothing. Id 1 (back) calls onCancelSelected and id 2
     * (done) calls onDoneSelected; an id not listed is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener.onDoneSelected()
                if (listenerJavaLangObjectNull) {

                    listener.onDoneSelected();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener.onCancelSelected()
                if (listenerJavaLangObjectNull) {

                    listener.onCancelSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDoneButtonActive
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
