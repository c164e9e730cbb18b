/*
 * Applies the parent-email screen's variables to its views through a bit set of pending changes.
 * Setters and observable-field callbacks only set bits and request a rebind. executeBindings then
 * consumes the bits and refreshes just the views whose masks match. The email and confirmation
 * EditTexts are bound two ways: each pass copies the view model's ObservableField strings into
 * them, and watchers installed on the initial pass write typed text back through the two inverse
 * listeners. The listener variable is handed to the included next button and to the toolbar back
 * action. Invalidation, lifecycle owner and execution are all forwarded to the included button
 * binding.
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

public class ActivityRegisterParentEmailBindingImpl extends ActivityRegisterParentEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes view_register_next_button, whose binding goes to slot 4 of
        // an 8-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_next_button"},
            new int[] {4},
            new int[] {R.layout.view_register_next_button});
        // Views with an id but no binding expression are found by id and stored in slots 5, 6 and
        // 7, the last being tv_subtitle.
        sViewsWithIds = new SparseIntArray();
        // rpvProgress
        sViewsWithIds.put(2131362447, 5);
        // tvHeader
        sViewsWithIds.put(2131362686, 6);
        sViewsWithIds.put(R.id.tv_subtitle, 7);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityRegisterParentEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills the 8-slot array in one walk of the tree. The bound views take slots 0
        // to 3, the include slot 4, and the id-only views slots 5 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterParentEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved here, unlike the name screen's ordering: 0 for
        // parentEmailConfirmation, 1 for the button binding and 2 for parentEmail, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[5]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.etParentEmail.setTag(null);
        this.etParentEmailConfirmation.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both fields and installs
        // their watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) appears in every mask executeBindings tests (0x35, 0x31, 0x34,
                // 0x28, 0x20), so assigning it alone is enough for a full pass.
                mDirtyFlags = 0x20L;
        }
        // The included button tracks its own dirty state and must be invalidated separately.
        btNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included button has its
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: listener
        if (9 == variableId) {
            setListener((com.caldaro.headache.register.presenter.RegisterStepListener) variable);
        }
        // 17: viewModel
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.register.view.RegisterParentEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.caldaro.headache.register.presenter.RegisterStepListener Listener) {
        // Bit 3 (0x8) is tested only by mask 0x28, so a new listener touches the button and
        // toolbar but not the email fields. The rebind is requested, not run here.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterParentEmailViewModel ViewModel) {
        // Bit 4 (0x10) lies in masks 0x35, 0x31 and 0x34 but not 0x28. A new view model rereads
        // and re-registers both email fields and leaves the listeners as they are.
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
        // The included button gets the same lifecycle owner so it observes along with this
        // binding.
        btNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration (0 and 2) and from the contained button (1).
        // Returning true requests a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParentEmailConfirmation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBtNext((com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelParentEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeViewModelParentEmailConfirmation(androidx.databinding.ObservableField<java.lang.String> ViewModelParentEmailConfirmation, int fieldId) {
        // Only fieldId 0 is handled; a single-property change reported for this field returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) belongs to masks 0x35 and 0x31, so only the confirmation path
                    // reruns.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtNext(com.caldaro.headache.databinding.ViewRegisterNextButtonBinding BtNext, int fieldId) {
        // Any other fieldId from the button binding is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelParentEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) belongs to masks 0x35 and 0x34, so only the parentEmail path
                    // reruns.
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
            // Takes and clears the flags under the lock. Changes that land during this pass set
            // new bits and cause another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelParentEmailConfirmationGet = null;
        java.lang.String viewModelParentEmailGet = null;
        // Reads the variables once so all branches of this pass see the same values, even if a
        // setter runs concurrently.
        com.caldaro.headache.register.presenter.RegisterStepListener listener = mListener;
        com.caldaro.headache.register.view.RegisterParentEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelParentEmailConfirmation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelParentEmail = null;

        // 0x35 is 0x31 | 0x34, the union of the two email masks; a listener-only change (0x8)
        // skips this whole block.
        if ((dirtyFlags & 0x35L) != 0) {


            // Example: a confirmation edit sets 0x1; 0x1 & 0x31 is 0x1 while 0x1 & 0x34 is 0, so
            // only the confirmation value is reread.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.parentEmailConfirmation
                        viewModelParentEmailConfirmation = viewModel.getParentEmailConfirmation();
                    }
                    // Called even with null, so a previously observed confirmation field stops
                    // being observed when the view model or its field is gone.
                    updateRegistration(0, viewModelParentEmailConfirmation);

                    // If there is no view model or no field, the string stays null and
                    // etParentEmailConfirmation is given null text.
                    if (viewModelParentEmailConfirmation != null) {
                        // read viewModel.parentEmailConfirmation.get()
                        viewModelParentEmailConfirmationGet = viewModelParentEmailConfirmation.get();
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.parentEmail
                        viewModelParentEmail = viewModel.getParentEmail();
                    }
                    // Slot 2 is re-registered on every pass through this branch, so a replaced
                    // view model's parentEmail field is the one observed afterwards.
                    updateRegistration(2, viewModelParentEmail);

                    if (viewModelParentEmail != null) {
                        // read viewModel.parentEmail.get()
                        viewModelParentEmailGet = viewModelParentEmail.get();
                    }
            }
        }
        // 0x28 holds the listener bit and the initial bit only, so a view-model swap does not
        // rewire the click and back listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btNext.setListener(listener);
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text already matches, so a
            // value that came from the user's own typing does not reset the cursor or loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etParentEmail, viewModelParentEmailGet);
        }
        // Reached only through the 0x20 bit from invalidateAll, so the watchers are installed on
        // the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change hook is given, and it is the inverse listener that writes the
            // edited text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etParentEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etParentEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etParentEmailConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etParentEmailConfirmationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etParentEmailConfirmation, viewModelParentEmailConfirmationGet);
        }
        // Executes the included button's pending bindings now, after its listener was updated in
        // this same pass.
        executeBindingsOn(btNext);
    }
    // Listener Stub Implementations
    private InverseBindingListener etParentEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Invoked by the text watcher after etParentEmail changes; it stores the current text in
        // viewModel.parentEmail and does nothing when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.parentEmail.get()
            //         is viewModel.parentEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etParentEmail);
            // viewModel.parentEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelParentEmail = null;
            // viewModel
            com.caldaro.headache.register.view.RegisterParentEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.parentEmail != null
            boolean viewModelParentEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelParentEmail = viewModel.getParentEmail();

                viewModelParentEmailJavaLangObjectNull = (viewModelParentEmail) != (null);
                if (viewModelParentEmailJavaLangObjectNull) {




                    // Setting the field fires slot 2 and marks 0x4. The next pass then calls
                    // setText with the same string, which leaves the view unchanged.
                    viewModelParentEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etParentEmailConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the confirmation input: typed text goes to
        // viewModel.parentEmailConfirmation, whose slot 0 then marks 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.parentEmailConfirmation.get()
            //         is viewModel.parentEmailConfirmation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etParentEmailConfirmation);
            // viewModel.parentEmailConfirmation
            androidx.databinding.ObservableField<java.lang.String> viewModelParentEmailConfirmation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.parentEmailConfirmation != null
            boolean viewModelParentEmailConfirmationJavaLangObjectNull = false;
            // viewModel
            com.caldaro.headache.register.view.RegisterParentEmailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelParentEmailConfirmation = viewModel.getParentEmailConfirmation();

                viewModelParentEmailConfirmationJavaLangObjectNull = (viewModelParentEmailConfirmation) != (null);
                if (viewModelParentEmailConfirmationJavaLangObjectNull) {




                    // Skipped when the view model or its confirmation field is null, so the text
                    // then exists only in the view.
                    viewModelParentEmailConfirmation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.parentEmailConfirmation
        flag 1 (0x2L): btNext
        flag 2 (0x4L): viewModel.parentEmail
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
