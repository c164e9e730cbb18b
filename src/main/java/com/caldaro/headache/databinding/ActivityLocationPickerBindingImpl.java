/*
 * Connects the location picker's four buttons to a LocationPickerListener. Each button gets its
 * own OnClickListener with a source id from 1 to 4, and all of them call _internalCallbackOnClick.
 * That method reads the current listener at click time and calls the matching method. Click
 * listeners are attached on a full rebind and read mListener only when clicked, so replacing the
 * listener needs no view update. setListener still sets bit 0x1 and requests a rebind, but
 * executeBindings only acts on bit 0x2.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.generated.callback.OnClickListener;

public class ActivityLocationPickerBindingImpl extends ActivityLocationPickerBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 come from view ids. Slots 0 to 4 are the root CoordinatorLayout and the
        // four buttons, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationPickerContentView, 5);
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.gradientView, 7);
        sViewsWithIds.put(R.id.autocompleteContainer, 8);
        sViewsWithIds.put(R.id.autocompleteImage, 9);
        sViewsWithIds.put(R.id.autocompleteTextView, 10);
        sViewsWithIds.put(R.id.searchProgressBar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback65;
    /**
     * The source ids are: close is 1 (mCallback62), accept is 2 (mCallback63), clear input is 3
     * (mCallback64) and go to current location is 4 (mCallback65).
     */
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback62;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLocationPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, for slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLocationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed field slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.acceptButton.setTag(null);
        this.closeButton.setTag(null);
        this.goToCurrentLocationButton.setTag(null);
        this.inputClearButton.setTag(null);
        // The root CoordinatorLayout is kept in a private field because the base class exposes no
        // handle for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings attach the click listeners.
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
        // Only variable id 9 is accepted. Any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.tracker.presenter.location.LocationPickerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.tracker.presenter.location.LocationPickerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.caldaro.headache.tracker.presenter.location.LocationPickerListener listener = mListener;
        // Runs only on a full invalidate, so the click listeners are attached once and then left
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.acceptButton.setOnClickListener(mCallback63);
            this.closeButton.setOnClickListener(mCallback62);
            this.goToCurrentLocationButton.setOnClickListener(mCallback65);
            this.inputClearButton.setOnClickListener(mCallback64);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.caldaro.headache.tracker.presenter.location.LocationPickerListener listener = mListener;

        // Each case reads mListener at click time and does nothing if it is null. For example, a
        // tap on acceptButton carries id 2 and calls onAcceptSelected. An unknown id falls through
        // the switch without effect.
        switch(sourceId) {
            case 1: {
                // listener
                com.caldaro.headache.tracker.presenter.location.LocationPickerListener listener1 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull1 = false;



                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {




                    listener1.onCancelSelected();
                }
                break;
            }
            case 2: {



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onAcceptSelected();
                }
                break;
            }
            case 3: {
                // listener
                com.caldaro.headache.tracker.presenter.location.LocationPickerListener listener3 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull3 = false;



                listenerJavaLangObjectNull3 = (listener3) != (null);
                if (listenerJavaLangObjectNull3) {




                    listener3.onClearInputText();
                }
                break;
            }
            case 4: {
                // listener
                com.caldaro.headache.tracker.presenter.location.LocationPickerListener listener4 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull4 = false;



                listenerJavaLangObjectNull4 = (listener4) != (null);
                if (listenerJavaLangObjectNull4) {




                    listener4.onGoToMyLocationSelected();
                }
                break;
            }
        }
    }

}
