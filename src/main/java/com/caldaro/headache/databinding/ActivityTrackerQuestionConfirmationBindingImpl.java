/*
 * Concrete binding for the tracker confirmation layout: it locates seven views once, wires the
 * back, info and accept buttons to numbered click callbacks, and forwards each click to whatever
 * TrackerQuestionConfirmationListener is current. State lives in mDirtyFlags, guarded by the
 * object monitor: invalidateAll and setListener set bits and request a rebind, and executeBindings
 * later consumes them. Because clicks look up mListener only when they happen, the buttons need
 * wiring just once, on the first full binding.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.generated.callback.OnClickListener;

public class ActivityTrackerQuestionConfirmationBindingImpl extends ActivityTrackerQuestionConfirmationBinding implements OnClickListener.Listener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Views with IDs
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives views 4, 5 and 6 fixed slots in the bindings array filled by mapBindings; the
        // private constructor casts those slots to the details view, the divider image and the
        // recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackerQuestionDetails, 4);
        sViewsWithIds.put(2131362424, 5);
        sViewsWithIds.put(2131362420, 6);
    }

    /**
     * Bit 0x1 marks a changed listener and bit 0x2 a full rebind; any nonzero value means bindings
     * are pending.
     */
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;

    public ActivityTrackerQuestionConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 7 views, slots 0 to 6, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTrackerQuestionConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            );
        // All bits set only until invalidateAll at the end of the constructor replaces the value
        // with 0x2.
        this.mDirtyFlags = -1;
        this.acceptButton.setTag(null);
        this.backButton.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback10 = new OnClickListener(this, 2);
        this.mCallback11 = new OnClickListener(this, 3);
        this.mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already means redo every
                // binding.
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
        // Variable id 9 is the listener; any other id returns false so the caller can tell this
        // layout has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setListener((com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings does not test this bit, since clicks read mListener directly; the
            // bit still makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and clear under the lock so that bits set by another thread during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationListener listener = mListener;

        // True only after invalidateAll; calling setListener alone leaves the click wiring as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.acceptButton.setOnClickListener(mCallback11);
            this.backButton.setOnClickListener(mCallback9);
            this.infoButton.setOnClickListener(mCallback10);
        }
    }

    /**
     * Called by the OnClickListener instances built in the constructor. mListener is read once
     * into a local so a concurrent setListener cannot make it null between the check and the call;
     * with no listener set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationListener listener = mListener;



        switch(sourceId) {
            case 2: {
                // listener.onShowInformationSelected
                boolean listenerOnShowInformationSelected = false;
                // listener != null
                listenerOnShowInformationSelected = (listener) != (null);
                if (listenerOnShowInformationSelected) {


                    listener.onShowInformationSelected();
                }
                break;
            }
            case 3: {
                // listener.onAcceptSelected
                boolean listenerOnAcceptSelected = false;
                // listener != null
                listenerOnAcceptSelected = (listener) != (null);
                if (listenerOnAcceptSelected) {


                    listener.onAcceptSelected();
                }
                break;
            }
            case 1: {
                // listener.onBackSelected
                boolean listenerOnBackSelected = false;
                // listener != null
                listenerOnBackSelected = (listener) != (null);
                if (listenerOnBackSelected) {


                    listener.onBackSelected();
                }
                break;
            }
        }
    }
}
