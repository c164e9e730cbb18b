/*
 * Binds the edit-treatments screen to an EditTreatmentsListener and sends clicks on the close
 * button and the floating action button to it. The constructor resolves the inflated view tree
 * into an array of views and hands them to the superclass. It then creates two click callbacks and
 * calls invalidateAll so the first rebind attaches them. Dirty bits in mDirtyFlags, guarded by the
 * object lock, tell executeBindings what to do. Each click handler reads mListener at click time,
 * so a listener set after the first binding is still the one called.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.generated.callback.OnClickListener;
import com.caldaro.headache.treatment.presenter.EditTreatmentsListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityEditTreatmentsBindingImpl extends ActivityEditTreatmentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and put into the bindings array at the given index:
        // titleView goes to 3 and recyclerView to 4, which must match the casts in the private
        // constructor. The root, closeButton and fab fill indices 0 to 2 without an entry here,
        // and their tags are cleared once they are resolved.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 straight
     * away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditTreatmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: root, the two buttons, the title and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditTreatmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.fab.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 is the close
        // button and 2 is the fab.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending listener bit with the invalidate-all bit;
                // executeBindings tests only 0x2, so nothing is lost.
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
        // 9 is the variable id for listener and must match the notifyPropertyChanged argument
        // below; any other id returns false to tell the caller the variable was not taken.
        if (9 == variableId) {
            setListener((EditTreatmentsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable EditTreatmentsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps an earlier pending invalidate-all bit. executeBindings ignores 0x1, which
            // is fine because the callbacks read mListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit that another thread sets
        // during binding waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // remove this block to get rid of the warning if you have not the usage of Listener in layout.
        EditTreatmentsListener listener = mListener;

        // Only a full invalidation attaches the click callbacks. For example, flags of 0x1 from
        // setListener alone give 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.fab.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The null check means a click before setListener, or after it was set to null, does
        // nothing.
        switch(sourceId) {
            case 1: {
                // Listener != null
                boolean listenerJavaLangObjectNull = false;
                // Listener
                EditTreatmentsListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBackSelected();
                }
                break;
            }
            case 2: {
                // Listener != null
                boolean listenerJavaLangObjectNull = false;
                // Listener
                EditTreatmentsListener listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onAddTreatmentSelected();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
