/*
 * Binds the edit text toolbar layout in both directions. The view model's observable text is
 * pushed into the EditText, and each user edit is written back into that same field. The back and
 * clear buttons forward clicks to whichever listener is stored at the moment of the click. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings then
 * snapshots the bits and updates only what they cover. The constructor must end with
 * invalidateAll, because after construction only a full invalidation sets the bit under which the
 * click listeners and the text watcher are attached.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.BR;

public class ViewEditTextToolbarBindingImpl extends ViewEditTextToolbarBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No table is built here, so mapBindings places all four views by their binding tags.
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher installed in executeBindings. It reads
        // the current EditText text and stores it in viewModel.text. If the view model or its text
        // field is null, the edit is dropped without an error.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            com.caldaro.headache.common.view.toolbar.EditTextToolbar.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // viewModel.text != null
                boolean viewModelTextJavaLangObjectNull = false;

                viewModelText1 = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText1) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Setting the field notifies this binding through onChangeViewModelText, which
                    // schedules a rebind. That rebind's setText sees the same string and leaves
                    // the EditText alone, so no loop forms.
                    viewModelText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewEditTextToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the toolbar root at 0, the back button at 1, the edit text at 2 and the
        // clear button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEditTextToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.editText.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick and select back or
        // clear.
        mCallback2 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 alone is enough because it is in both masks:
                // 0x10 & 0x19 = 0x10 runs the text block, and 0x10 & 0x10 runs the listener setup.
                mDirtyFlags = 0x10L;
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
        // Maps variable ids 3, 2 and 17 to their setters. Any other id returns false and changes
        // nothing. An object of the wrong type for a matched id fails at the cast.
        boolean variableSet = true;
        // variable ids: 3 clearListener, 2 backListener, 17 viewModel
        if (3 == variableId) {
            setClearListener((com.caldaro.headache.common.view.databinding.ClearSelectedListener) variable);
        }
        else if (2 == variableId) {
            setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.common.view.toolbar.EditTextToolbar.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings does not test. A new clear listener still takes effect
     * because the click callback reads mClearListener when the button is pressed. The back
     * listener below works the same way with bit 0x4.
     */
    public void setClearListener(@Nullable com.caldaro.headache.common.view.databinding.ClearSelectedListener ClearListener) {
        this.mClearListener = ClearListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls within the 0x19 mask. The next pass therefore re-reads viewModel.text, moves
     * the observation to the new field and refreshes the EditText. A null view model clears the
     * text.
     */
    public void setViewModel(@Nullable com.caldaro.headache.common.view.toolbar.EditTextToolbar.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...). Other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-object change, the kind ObservableField.set reports, sets bit 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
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
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.common.view.databinding.ClearSelectedListener clearListener = mClearListener;
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
        java.lang.String viewModelText = null;
        com.caldaro.headache.common.view.toolbar.EditTextToolbar.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;

        // 0x19 is 0x1 (text changed) | 0x8 (view model replaced) | 0x10 (full invalidation). Any
        // one of these makes the text be read again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText1 = viewModel.getText();
                }
                // This also runs with null, so switching to a null view model, or to one without a
                // text field, stops watching the old field.
                updateRegistration(0, viewModelText1);


                if (viewModelText1 != null) {
                    // read viewModel.text.get()
                    viewModelText = viewModelText1.get();
                }
        }
        // Only a full invalidation sets 0x10, so the click wrappers and the text watcher are
        // attached once, not on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.clearButton.setOnClickListener(mCallback2);
            // Only the inverse listener is installed. The three null hooks add no before, during
            // or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter skips the call when the new text matches what is shown, which keeps the
            // inverse listener from echoing each edit back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clearListener != null
        boolean clearListenerJavaLangObjectNull = false;
        // backListener
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = null;
        // backListener != null
        boolean backListenerJavaLangObjectNull = false;
        // clearListener
        com.caldaro.headache.common.view.databinding.ClearSelectedListener clearListener = null;



        // sourceId is the id given to the click wrapper in the constructor: 1 for back, 2 for
        // clear. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // backListener
                backListener = mBackListener;

                // A click with no listener set is ignored.
                backListenerJavaLangObjectNull = (backListener) != (null);
                if (backListenerJavaLangObjectNull) {




                    backListener.onBackSelected();
                }
                break;
            }
            case 2: {
                // clearListener
                clearListener = mClearListener;

                clearListenerJavaLangObjectNull = (clearListener) != (null);
                if (clearListenerJavaLangObjectNull) {




                    clearListener.onClearSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): clearListener
        flag 2 (0x4L): backListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
