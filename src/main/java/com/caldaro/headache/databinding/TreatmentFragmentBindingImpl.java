/*
 * Concrete binding for treatment_fragment that connects the fab and info button to the current
 * TreatmentListener. The constructor uses mapBindings to collect the views into a 12-slot array,
 * passes them to the base class by slot, then creates two click callbacks with source ids 1 and 2
 * and calls invalidateAll. mDirtyFlags tracks pending work: 0x1 means the listener changed and 0x2
 * means a full rebind. executeBindings installs the callbacks only when 0x2 is set. The callbacks
 * read mListener at tap time, so a later listener takes effect without installing the callbacks
 * again.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.generated.callback.OnClickListener;

public class TreatmentFragmentBindingImpl extends TreatmentFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the slot where mapBindings places each view; the private constructor
        // then casts each slot to its field type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362562, 3);
        sViewsWithIds.put(R.id.lineBelowTab, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.homeButton, 7);
        sViewsWithIds.put(2131362616, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.nonBlockingLoadingLayout, 10);
        sViewsWithIds.put(R.id.nonBlockingLoadingView, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public TreatmentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 to 11 as read below; sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TreatmentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.caldaro.headache.common.view.drawer.OpenDrawerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.caldaro.headache.common.view.loading.NonBlockingLoadingView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // mapBindings has already found these views, so their tags are reset to null.
        this.fab.setTag(null);
        this.info.setTag(null);
        // Slot 0 is the FrameLayout that stays private here and only needs its tag cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Source id 2 is attached to fab and leads to onAddTreatmentSelected.
        mCallback8 = new OnClickListener(this, 2);
        // Sets bit 0x2 so that the first executeBindings installs both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of adding to them, so a pending 0x1 is dropped;
                // executeBindings here tests only 0x2, so dropping it has no effect on the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, because the field
            // starts with all bits set and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "listener"
        if (9 == variableId) {
            // The cast throws ClassCastException if the object is not a TreatmentListener; null
            // passes and clears the listener.
            setListener((com.caldaro.headache.treatment.presenter.TreatmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.caldaro.headache.treatment.presenter.TreatmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings ignores it, since the callbacks already read
            // mListener when tapped; the rebind that follows just clears the flag.
            mDirtyFlags |= 0x1L;
        }
        // 9 is the id that setVariable also accepts for the listener.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setListener during the binding pass sets
            // a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.treatment.presenter.TreatmentListener listener = mListener;

        // After construction the flags are 0x2, so the callbacks are installed; after a later
        // setListener they are 0x1, and 0x1 & 0x2 is 0, so nothing is reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.fab.setOnClickListener(mCallback8);
            this.info.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each OnClickListener was created: 1 for info and 2 for
        // fab.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.caldaro.headache.treatment.presenter.TreatmentListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call below use
                // the same reference even if setListener runs between them.
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, a tap on info is ignored.
                if (listenerJavaLangObjectNull) {


                    listener.onInformationSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.caldaro.headache.treatment.presenter.TreatmentListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, a tap on the fab is ignored.
                if (listenerJavaLangObjectNull) {


                    listener.onAddTreatmentSelected();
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
