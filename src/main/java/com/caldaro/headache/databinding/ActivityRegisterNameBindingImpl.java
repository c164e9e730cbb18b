/*
 * Applies the name screen's variables to its views through a bit set of pending changes. Setters
 * and observable-field callbacks only set bits and request a rebind. executeBindings then clears
 * the bits and refreshes just the views whose masks match. The first and last name EditTexts are
 * bound two ways: each pass copies the view model's ObservableField strings into them, and text
 * watchers installed on the initial pass write user edits back through the two inverse listeners.
 * The listener variable goes to the included next button and to the toolbar's back action.
 * Invalidation, lifecycle owner and execution are all passed on to that included button binding.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityRegisterNameBindingImpl extends ActivityRegisterNameBinding {

    /**
     * The root (index 0) includes view_register_next_button, whose binding is placed in slot 4 of
     * a 7-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_next_button"},
            new int[] {4},
            new int[] {R.layout.view_register_next_button});
        // Views that have an id but no binding expression are found by id and placed in slots 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        // rpvProgress
        sViewsWithIds.put(2131362447, 5);
        // tvHeader
        sViewsWithIds.put(2131362686, 6);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree once and fills the 7-slot array. Bound views go in slots 0
     * to 3, the include in slot 4, and id-only views in slots 5 and 6.
     */
    public ActivityRegisterNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the button binding, 1 for lastName and 2 for
        // firstName, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[5]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate these bound views during mapBindings.
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Guarantees the first executeBindings pass fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 5 (0x20). Every mask tested in executeBindings (0x36, 0x32, 0x34, 0x28,
        // 0x20) contains that bit, so one pass redoes everything. Plain assignment can drop other
        // pending bits because 0x20 already covers them.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included button keeps its own dirty state, so it has to be invalidated separately.
        btNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included button has its
        // own.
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

    /**
     * Lets generic code assign variables by id: 9 routes to setListener and 17 to setViewModel.
     * Any other id returns false to show this layout has no such variable. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: listener
        if (9 == variableId) {
            setListener((com.caldaro.headache.register.presenter.RegisterStepListener) variable);
        }
        // 17: viewModel
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.register.view.RegisterNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.caldaro.headache.register.presenter.RegisterStepListener Listener) {
        // Bit 3 (0x8) falls only inside mask 0x28, so a new listener updates the button and
        // toolbar but leaves the text fields alone. The rebind is scheduled, not run here.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterNameViewModel ViewModel) {
        // Bit 4 (0x10) falls inside masks 0x36, 0x32 and 0x34 but not 0x28. A new view model
        // therefore rereads both names and re-registers their observable fields without touching
        // the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included button observes the same lifecycle as this binding.
        btNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding. Returning
        // true marks the change as relevant, so a rebind is requested; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtNext((com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeBtNext(com.caldaro.headache.databinding.ViewRegisterNextButtonBinding BtNext, int fieldId) {
        // Only fieldId 0 is acted on, so a change to a single property of the button returns false
        // and causes no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) lies in masks 0x36 and 0x32, so the next pass rereads lastName
                    // and refreshes etLastName only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) lies in masks 0x36 and 0x34, so only the first-name path reruns.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelFirstNameGet = null;
        // Reads both variables once, so every branch of this pass works on the same pair of values
        // even if a setter runs meanwhile.
        com.caldaro.headache.register.presenter.RegisterStepListener listener = mListener;
        com.caldaro.headache.register.view.RegisterNameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;

        // 0x36 is 0x32 | 0x34, the union of the two name masks, so this block is skipped when only
        // the listener or button changed.
        if ((dirtyFlags & 0x36L) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x10; 0x10 & 0x32 is 0x10, so this branch
            // fetches the new lastName field.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Runs even when the field is null, so an ObservableField registered earlier
                    // in slot 1 stops being observed when the view model or its field goes away.
                    updateRegistration(1, viewModelLastName);

                    // With no view model or no field, viewModelLastNameGet stays null and
                    // etLastName is given null text.
                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(2, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
        }
        // 0x28 is the listener bit plus the initial bit; a view-model change alone does not
        // reassign the click and back listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btNext.setListener(listener);
            // The same listener object serves the toolbar's back action and the next button.
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. That
            // stops the inverse listener from pushing the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        // Only the 0x20 bit set by invalidateAll reaches here, so watchers are installed on the
        // first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change hook is supplied, and it is the inverse listener that copies
            // typed text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        // Runs the included button's pending bindings inside this pass, after its listener was
        // assigned above.
        executeBindingsOn(btNext);
    }
    // Listener Stub Implementations
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Invoked by the text watcher after etFirstName changes. It reads the current text and
        // stores it in viewModel.firstName, and does nothing when either the view model or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldaro.headache.register.view.RegisterNameViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // Setting the field fires slot 2, which marks 0x4 and schedules a pass. That
                    // pass calls setText with the string just typed, so the view is left as the
                    // user wrote it.
                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the first-name listener: edits in etLastName are stored in viewModel.lastName,
        // whose slot 1 then marks 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel
            com.caldaro.headache.register.view.RegisterNameViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    // Skipped when the view model or its lastName field is null, so the typed text
                    // then stays only in the view.
                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): btNext
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
