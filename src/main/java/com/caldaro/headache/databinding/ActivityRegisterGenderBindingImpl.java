/*
 * Binds the register-gender screen: the gender listener is handed to the next button and the
 * toolbar's back action, and the three option rows get click callbacks that route back into this
 * class. Setting the listener sets a dirty bit and schedules a rebind; executeBindings takes and
 * clears the bits and updates only what they cover. Clicks arrive in _internalCallbackOnClick with
 * the id given to each callback. That method reads the current listener when the click happens and
 * calls the matching selection method. The view model is stored but drives no view.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.register.presenter.RegisterGenderListener;
import com.caldaro.headache.register.view.RegisterGenderViewModel;

public class ActivityRegisterGenderBindingImpl extends ActivityRegisterGenderBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include, and its binding lands at index 5 of the 15 entries; indices 6
        // to 14 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_next_button"},
            new int[] {5},
            new int[] {com.caldaro.headache.R.layout.view_register_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldaro.headache.R.id.rpv_progress, 6);
        sViewsWithIds.put(com.caldaro.headache.R.id.tv_header, 7);
        sViewsWithIds.put(com.caldaro.headache.R.id.tv_subtitle, 8);
        sViewsWithIds.put(com.caldaro.headache.R.id.genderFemaleText, 9);
        sViewsWithIds.put(com.caldaro.headache.R.id.genderFemaleImg, 10);
        sViewsWithIds.put(com.caldaro.headache.R.id.genderMaleText, 11);
        sViewsWithIds.put(com.caldaro.headache.R.id.genderMaleImg, 12);
        sViewsWithIds.put(com.caldaro.headache.R.id.genderOtherText, 13);
        sViewsWithIds.put(com.caldaro.headache.R.id.genderOtherImg, 14);
    }
    /**
     * Built once in the constructor and attached to the option rows on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Bits: 0x1 btNext changed, 0x2 listener set, 0x8 full invalidation. The field starts as all
     * ones until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 for btNext, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[6]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.genderFemaleLayout.setTag(null);
        this.genderMaleLayout.setTag(null);
        this.genderOtherLayout.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.caldaro.headache.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are built, because the first full bind attaches them to the
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks tested in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        btNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setListener and 17 to setViewModel; any other id returns false.
        if (9 == variableId) {
            setListener((RegisterGenderListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((RegisterGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable RegisterGenderListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 reruns only the listener block. The click callbacks already on the rows read
            // mListener when tapped, so they need no rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setViewModel(@Nullable RegisterGenderViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no
        // binding here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtNext((com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtNext(com.caldaro.headache.databinding.ViewRegisterNextButtonBinding BtNext, int fieldId) {
        // Only property id 0, a whole-object change of the button binding, sets bit 0x1.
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
            // The flags are taken and cleared under the lock, so a change during this pass
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.caldaro.headache.register.presenter.RegisterGenderListener listener = mListener;

        // 0xa means the listener was set (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.btNext.setListener(listener);
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        // The click callbacks are attached once, on full invalidation; later listener changes
        // reach them through mListener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.genderFemaleLayout.setOnClickListener(mCallback51);
            this.genderMaleLayout.setOnClickListener(mCallback52);
            this.genderOtherLayout.setOnClickListener(mCallback53);
        }
        // Then runs the included button's pending bindings.
        executeBindingsOn(btNext);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.caldaro.headache.register.presenter.RegisterGenderListener listener = mListener;


        // Example: mCallback52, built with id 2, sits on the male row, so a tap there calls
        // onMaleGenderSelected if a listener is set, and does nothing otherwise. Any id outside 1
        // to 3 matches no case and is ignored.
        switch(sourceId) {
            case 1:
            {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onFemaleGenderSelected();
                }
                break;
            }
            case 2:
            {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMaleGenderSelected();
                }
                break;
            }
            case 3:
            {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onOtherGenderSelected();
                }
                break;
            }
        }
    }

}
