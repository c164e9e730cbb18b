/*
 * Connects the password screen's views to its listener and view model through dirty-flag
 * bookkeeping. Setters and observable callbacks only OR a bit into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the flags and updates only the views whose bits
 * are set. The edit text works both ways: the view model's password field is observed into the
 * text, and etPasswordandroidTextAttrChanged copies user edits back. The included next-button
 * binding is invalidated, given the lifecycle owner, and executed alongside this one.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityRegisterPasswordBindingImpl extends ActivityRegisterPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total. Slot 0, the root, includes view_register_next_button,
        // whose binding lands in slot 3 and becomes btNext.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_next_button"},
            new int[] {3},
            new int[] {R.layout.view_register_next_button});
        // Only slots 4 to 7 are found by id. Slots 1 and 2 (toolbar and etPassword) have no entry
        // here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rpv_progress, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.til_password, 7);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // Reads mViewModel once into a local, so the null check and the write below act on the
            // same object even if setViewModel runs meanwhile.
            com.caldaro.headache.register.view.RegisterPasswordViewModel viewModel = mViewModel;
            // With no view model, or no password field, the edit is dropped rather than stored.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // Setting the field notifies slot 1, which marks 0x2 and schedules a rebind
                    // that writes the same text back into etPassword.
                    viewModelPassword.set(text);
                }
            }
        }
    };

    public ActivityRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot number; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for btNext and 1 for the view model's password field.
        super(bindingComponent, root, 2
            , (com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etPassword.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all flag bits, and narrows them to 0x10 so the
        // first executeBindings performs every update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone selects every branch in
                // executeBindings: each mask there (0x1a, 0x14, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included button also counts, since executeBindings is what runs it.
        if (btNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 9 to setListener and id 17 to setViewModel. Any other id returns false, so the
        // caller knows the variable is not part of this layout. A wrong object type for a known id
        // fails the cast with ClassCastException.
        if (9 == variableId) {
            setListener((com.caldaro.headache.register.presenter.RegisterStepListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.register.view.RegisterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.register.presenter.RegisterStepListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so a new listener rebinds the next button and the
            // toolbar back action but leaves the password text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches 0x1a, so a new view model re-reads its password field and
            // re-registers observation on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.btNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtNext((com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtNext(com.caldaro.headache.databinding.ViewRegisterNextButtonBinding BtNext, int fieldId) {
        // Only field id 0 marks the flag. Any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes that arrive during binding set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.register.presenter.RegisterStepListener listener = mListener;
        com.caldaro.headache.register.view.RegisterPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // Example: after setViewModel the flags are 0x8. Since 0x8 & 0x1a is nonzero, the password
        // is read here and set on etPassword below. Since 0x8 & 0x14 is zero, the listener branch
        // is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Runs even when viewModelPassword is null, so slot 1 stops following the previous
                // view model's field once the view model is cleared.
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same listener drives both the next button and the toolbar's back action.
            this.btNext.setListener(listener);
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no password field, null text is passed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The text watcher is attached only on a full rebind, so it is installed once per
            // invalidateAll rather than on every text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // Runs the included button's pending bindings last, after it has received the listener
        // above.
        executeBindingsOn(btNext);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: btNext
        0x2L: viewModel.password
        0x4L: listener
        0x8L: viewModel
        0x10L: full rebind
    */
}
