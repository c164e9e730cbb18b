/*
 * Wires the delete row. The constructor captures the FrameLayout root and deleteButton, creates
 * one click callback and marks a full rebind, and executeBindings then attaches that callback to
 * deleteButton. On a click the callback reads mPresenter at that moment and calls
 * onDeleteTreatmentSelected when it is set. mDirtyFlags, guarded by synchronized(this), is shared
 * between setters on any thread and executeBindings: bit 0x1 marks a presenter change, bit 0x2 a
 * full rebind.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the delete row of the treatment edition list: the delete button calls
 * presenter.onDeleteTreatmentSelected.
 */
public class RowDeleteTreatmentBindingImpl extends RowDeleteTreatmentBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // values
    // inverse binding events

    public RowDeleteTreatmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, the root and deleteButton; sIncludes and
        // sViewsWithIds are null because no view is included or looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDeleteTreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 makes executeBindings attach the listener again,
                // and a pending 0x1 can be dropped because the listener reads mPresenter only at
                // click time.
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
        // Only id 11 is routed to setPresenter; any other id returns false, telling the caller
        // this binding has no such variable.
        if (11 == variableId) {
            setPresenter((com.caldaro.headache.treatment.presenter.EditTreatmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.caldaro.headache.treatment.presenter.EditTreatmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Setting only 0x1 does not re-attach the listener: with flags 0x1, executeBindings
            // tests 0x1 & 0x2 = 0 and skips, yet the next click still sees the new presenter
            // because the callback reads mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during the rebind
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit matters here; a presenter change needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteButton.setOnClickListener(mCallback100);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.treatment.presenter.EditTreatmentPresenter presenter = mPresenter;
                // A click before any presenter is set does nothing.
                if ((presenter) != (null)) {
                    presenter.onDeleteTreatmentSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
