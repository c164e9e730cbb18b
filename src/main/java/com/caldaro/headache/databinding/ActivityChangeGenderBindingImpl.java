/*
 * Wires three radio buttons and a toolbar to a ChangeGenderListener. The constructor builds one
 * OnCheckedChangeListener wrapper per button, each with a source id (1 female, 2 male, 3 other)
 * that routes back into _internalCallbackOnCheckedChanged, then marks only bit 0x4 dirty. The
 * first executeBindings pass attaches the wrappers to the buttons. After that, setListener sets
 * bit 0x1, which only re-hands the listener to the toolbar's back and next actions. Because each
 * radio callback reads mListener when it fires, a listener swapped later still reaches the buttons
 * without reattaching anything.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

/**
 * Implementing the wrapper's Listener interface lets the three wrappers call back into this
 * binding with their source id.
 */
public class ActivityChangeGenderBindingImpl extends ActivityChangeGenderBinding implements com.caldaro.headache.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 5 becomes tvHeader, slot 6 tvSubtitle and slot 7 rgGender; slots 0 to 4 (root,
        // toolbar and the three buttons) are not listed here.
        sViewsWithIds.put(2131362686, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.rg_gender, 7);
    }
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback45;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback46;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;

    public ActivityChangeGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7, match the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only views that take part in bindings have their mapped tags cleared; rgGender and the
        // two text views keep theirs.
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rbOther.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.caldaro.headache.generated.callback.OnCheckedChangeListener(this, 2);
        // The numbers 2, 3 and 1 are the source ids that the switch in
        // _internalCallbackOnCheckedChanged dispatches on.
        mCallback46 = new com.caldaro.headache.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback44 = new com.caldaro.headache.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after the wrappers are assigned, since the 0x4 pass it schedules attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = false;
        // Id 9 sets the listener and id 17 the view model; any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.ChangeGenderListener) variable);
            variableSet = true;
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.ChangeGenderViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.ChangeGenderListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Only stores the model: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.ChangeGenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        com.caldaro.headache.profile.presenter.ChangeGenderListener listener = mListener;

        // Bit 0x4 is set only by invalidateAll, so the wrappers are attached on each full
        // invalidation. The null InverseBindingListener means checked states are never written
        // back to any variable.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbFemale, mCallback44, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMale, mCallback45, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbOther, mCallback46, (androidx.databinding.InverseBindingListener)null);
        }
        // 0x5 joins the listener bit 0x1 with the invalidate-all bit 0x4, so the toolbar gets the
        // current listener on the first pass and on every setListener.
        if ((dirtyFlags & 0x5L) != 0) {
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.toolbar, listener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the number each wrapper received in the constructor, and an unknown id
        // matches no case and does nothing. Each branch rereads mListener and skips the call when
        // it is null, so a change made before setListener is lost. callbackArg_1 is the new
        // checked state, so a button being unchecked reports false as well as the newly checked
        // one reporting true.
        switch(sourceId) {
            case 2: {
                com.caldaro.headache.profile.presenter.ChangeGenderListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onMaleGenderSelected(callbackArg_1);
                }
                break;
            }
            case 3: {
                com.caldaro.headache.profile.presenter.ChangeGenderListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onOtherGenderSelected(callbackArg_1);
                }
                break;
            }
            case 1: {
                com.caldaro.headache.profile.presenter.ChangeGenderListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onFemaleGenderSelected(callbackArg_1);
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
    flag mapping end*/
}
