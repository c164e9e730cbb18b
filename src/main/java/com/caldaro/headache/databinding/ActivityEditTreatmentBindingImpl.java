/*
 * Connects the back, info and save buttons of the edit-treatment layout to an
 * EditTreatmentListener. Three click wrappers, built once in the constructor, carry source ids 1,
 * 2 and 3. executeBindings attaches them on a full pass, and _internalCallbackOnClick maps each id
 * to a listener method, reading mListener when the click arrives. The binding observes no fields,
 * so setListener only sets a bit and requests a rebind that changes no views.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class ActivityEditTreatmentBindingImpl extends ActivityEditTreatmentBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are located by id. Slots 1 to 3 (the buttons) and slot 0 (the root) are
        // located through tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.editTreatmentContentTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityEditTreatmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditTreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false. The casts follow
        // the superclass parameter order: slot 5 is the content title, slot 3 the save button and
        // slot 2 the info button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.editTreatmentSaveButton.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each field name differs from its source id: mCallback5 carries 3 (save), mCallback3
        // carries 1 (back) and mCallback4 carries 2 (info).
        mCallback5 = new com.caldaro.headache.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this makes the next pass attach
                // the click wrappers.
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
        // Id 9 is the listener; any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.treatment.presenter.EditTreatmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.treatment.presenter.EditTreatmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new listener is seen only through mListener
            // when the next click arrives.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.treatment.presenter.EditTreatmentListener listener = mListener;

        // Example: after only setListener, the bits are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // rebound. After invalidateAll, the bits are 0x2 and all three buttons get their wrappers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
            this.editTreatmentSaveButton.setOnClickListener(mCallback5);
            this.infoButton.setOnClickListener(mCallback4);
        }
    }
    /**
     * With a null listener, the click is dropped. Id 3 calls onSaveSelected, id 1 calls
     * onBackSelected and id 2 calls onInfoSelected; any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.caldaro.headache.treatment.presenter.EditTreatmentListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener.onSaveSelected()
                if (listenerJavaLangObjectNull) {

                    listener.onSaveSelected();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener.onBackSelected()
                if (listenerJavaLangObjectNull) {

                    listener.onBackSelected();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener.onInfoSelected()
                if (listenerJavaLangObjectNull) {

                    listener.onInfoSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
