/*
 * Two-way binds the first and last name edit texts to ObservableField<String> values on a
 * ChangeNameViewModel and hands separate back and next listeners to the toolbar. Each setter sets
 * its own dirty bit and requests a rebind. executeBindings clears the bits under the lock, rereads
 * the model's name fields, re-registers them as observed local fields 0 and 1, and pushes only the
 * parts whose bits are set. A change to an observed field arrives through onFieldChange as bit 0x1
 * or 0x2, while typing runs the inverse listeners that copy text back into the fields, so model
 * and views follow each other.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 4 becomes tvHeader; slots 0 to 3 (root, toolbar and the two edit texts) are not
        // listed here.
        sViewsWithIds.put(2131362686, 4);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of etFirstName once setTextWatcher has attached it. It reads
        // the current text as a String and stores it in viewModel.firstName, or drops it when
        // there is no view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.getFirstName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // viewModel
            com.caldaro.headache.profile.view.ChangeNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // viewModel.firstName
                    androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                    // A model whose firstName getter returns null also drops the typed text
                    // without error.
                    if (viewModelFirstName != null) {
                        // viewModel.firstName.set((java.lang.String) callbackArg_0)
                        viewModelFirstName.set(((java.lang.String) callbackArg_0));
                    }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the first-name handler for etLastName and viewModel.lastName, with the same two
        // null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.getLastName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // viewModel
            com.caldaro.headache.profile.view.ChangeNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // viewModel.lastName
                    androidx.databinding.ObservableField<java.lang.String> viewModelLastName = viewModel.getLastName();
                    if (viewModelLastName != null) {
                        // viewModel.lastName.set((java.lang.String) callbackArg_0)
                        viewModelLastName.set(((java.lang.String) callbackArg_0));
                    }
            }
        }
    };

    public ActivityChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4, match the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 observes viewModel.lastName and index 1 viewModel.firstName,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 drives the one-time setTextWatcher block. Because every other mask
                // below (0x31, 0x32, 0x28, 0x24) includes 0x20, it also forces all of them on the
                // first pass.
                mDirtyFlags = 0x20L;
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
        // Id 10 is the next listener, 2 the back listener and 17 the view model; any other id
        // returns false.
        if (10 == variableId) {
            setNextListener((com.caldaro.headache.register.presenter.NextSelectedListener) variable);
            variableSet = true;
        }
        else if (2 == variableId) {
            setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
            variableSet = true;
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.ChangeNameViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setNextListener(@Nullable com.caldaro.headache.register.presenter.NextSelectedListener NextListener) {
        this.mNextListener = NextListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.ChangeNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both name masks, 0x31 and 0x32, so a new view model makes the next pass
            // reread and re-register both name fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration, and object is the field
        // registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change, so it sets bit
        // 0x1 and returns true to have the base class schedule a rebind; any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        // Same rule for firstName, setting bit 0x2 so only the first-name text is pushed again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelFirstNameGet = null;
        com.caldaro.headache.register.presenter.NextSelectedListener nextListener = mNextListener;
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
        com.caldaro.headache.profile.view.ChangeNameViewModel viewModel = mViewModel;

        // 0x33 is the union of the two name masks, so the view model is not touched when only a
        // listener changed. Example: setNextListener alone leaves 0x4, and 0x4 & 0x33 is 0, so
        // only the 0x24 toolbar block runs.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Runs even when the field is null, which drops any earlier registration in
                    // slot 0, so replacing the view model stops observing the old lastName.
                    updateRegistration(0, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // Same re-registration for slot 1 and firstName.
                    updateRegistration(1, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
        }
        // Runs on a firstName change, a new model or full invalidation; a null field or model
        // pushes null text.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        // Attached only when bit 0x20 is set, so each edit text gets one inverse watcher per full
        // invalidation rather than one per rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        // 0x28 joins the back-listener bit 0x8 with 0x20, and 0x24 joins the next-listener bit 0x4
        // with 0x20, so each toolbar action is updated independently.
        if ((dirtyFlags & 0x28L) != 0) {
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, backListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.toolbar, nextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastName
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): nextListener
        flag 3 (0x8L): backListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
