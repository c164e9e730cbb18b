/*
 * Keeps the name layout and a CreateTreatmentNameViewModel in sync in both directions. Four
 * observable fields of the model are registered as local fields 0 to 3. A change in any of them
 * sets its dirty bit through onFieldChange, and setViewModel sets bit 0x10; either schedules a
 * rebind. executeBindings re-reads only the fields whose bits are set, then pushes visibility,
 * text and text color into the views. In the other direction, a text watcher installed on the
 * first pass writes edits in the name field back into the model's treatment name.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.R;

public class FragmentCreateTreatmentNameBindingImpl extends FragmentCreateTreatmentNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are resolved by id. mapBindings also fills slots 0 to 3, so the array
        // passed to it has 6 entries.
        sViewsWithIds.put(R.id.imageButtonCreateTreatmentNameEditText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener createTreatmentNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTreatmentName().get()
            //         is viewModel.getTreatmentName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createTreatmentNameEditText);
            // localize variables for thread safety
            // viewModel
            com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameViewModel viewModel = mViewModel;
            // viewModel.treatmentName
            androidx.databinding.ObservableField<java.lang.String> viewModelContentTitle = null;
            // viewModel.treatmentName != null
            boolean viewModelContentTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched again on each change, so edits go to whichever model is
                // current, not the one present at setup.
                viewModelContentTitle = viewModel.getTreatmentName();

                viewModelContentTitleJavaLangObjectNull = (viewModelContentTitle) != (null);
                if (viewModelContentTitleJavaLangObjectNull) {




                    // Setting the field sets dirty bit 0x4 through onFieldChange, so the next pass
                    // writes this value back into the edit text.
                    viewModelContentTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentCreateTreatmentNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTreatmentNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four cases in onFieldChange. The views come from slots 3
        // (body), 2 (title), 1 (edit text), 4 (button) and 5 (recycler).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.createTreatmentNameContentBody.setTag(null);
        this.createTreatmentNameContentTitle.setTag(null);
        this.createTreatmentNameEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here. It is included in every read mask (0x31, 0x32, 0x34,
                // 0x38), so the pass after invalidateAll reads every field and also installs the
                // text watcher, which only this bit controls.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, as the model. Other ids return false so the caller can
        // tell they were not handled.
        if (17 == variableId) {
            setViewModel((com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four read masks, so a new model (or null) re-reads and
            // re-registers every field. The watcher is not reinstalled; it reads mViewModel
            // lazily.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMedicationNotFound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelContentTitleVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTreatmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentBodyVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMedicationNotFound(androidx.databinding.ObservableBoolean ViewModelIsMedicationNotFound, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. Any other id returns false and
        // leaves the flags alone, so no pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentTitleVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentTitleVisibility, int fieldId) {
        // Same rule as above, with bit 0x2 for title visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreatmentName(androidx.databinding.ObservableField<java.lang.String> ViewModelTreatmentName, int fieldId) {
        // Same rule, with bit 0x4 for the treatment name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentBodyVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContentBodyVisibility, int fieldId) {
        // Same rule, with bit 0x8 for body visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelContentTitleVisibilityGet = 0;
        java.lang.String stringNullSafeStringViewModelContentTitle = null;
        int viewModelContentBodyVisibilityGet = 0;
        int colorValue = 0;
        java.lang.String viewModelIsMedicationNotFoundBooleanBodyTextJavaLangStringEmpty = null;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made while the views are
            // being written land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentTitleVisibility = null;
        java.lang.Integer viewModelContentTitleVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelContentTitleVisibilityGet1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContentBodyVisibility = null;
        java.lang.Integer viewModelContentBodyVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelContentBodyVisibilityGet0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTreatmentName = null;
        java.lang.String viewModelTreatmentNameGet = null;
        com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameViewModel viewModel = mViewModel;
        boolean viewModelIsMedicationNotFoundBooleanBody = false;
        androidx.databinding.ObservableBoolean viewModelIsMedicationNotFound = null;

        // 0x3f covers bits 0 to 5, everything mDirtyFlags can carry. Bits 6 to 9 exist only in
        // this local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the observable stays null. Registering null in slot 0
                    // stops observing the previous model's field, and the flag then reads as
                    // false.
                    if (viewModel != null) {
                        // read viewModel.isMedicationNotFound()
                        viewModelIsMedicationNotFound = viewModel.isMedicationNotFound();
                    }
                    updateRegistration(0, viewModelIsMedicationNotFound);


                    if (viewModelIsMedicationNotFound != null) {
                        // read viewModel.isMedicationNotFound().get()
                        viewModelIsMedicationNotFoundBooleanBody = viewModelIsMedicationNotFound.get();
                    }
                // The branch taken is recorded in local bits 0x40 to 0x200. Nothing later in this
                // method reads them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsMedicationNotFoundBooleanBody) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isMedicationNotFound().get() ? @color/alert : @color/white
                colorValue = viewModelIsMedicationNotFoundBooleanBody ? getColorFromResource(createTreatmentNameContentBody, R.color.alert) : getColorFromResource(createTreatmentNameContentBody, R.color.white);
                // read viewModel.isMedicationNotFound().get() ? @string/create_treatment_medication_content_empty : ""
                viewModelIsMedicationNotFoundBooleanBodyTextJavaLangStringEmpty = viewModelIsMedicationNotFoundBooleanBody ? createTreatmentNameContentBody.getResources().getString(R.string.create_treatment_medication_content_empty) : "";
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentTitleVisibility()
                        viewModelContentTitleVisibility = viewModel.getContentTitleVisibility();
                    }
                    updateRegistration(1, viewModelContentTitleVisibility);


                    if (viewModelContentTitleVisibility != null) {
                        // read viewModel.getContentTitleVisibility().get()
                        viewModelContentTitleVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelContentTitleVisibilityGet1 = viewModelContentTitleVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentTitleVisibility().get())
                    viewModelContentTitleVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentTitleVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelContentTitleVisibilityGet1);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTreatmentName()
                        viewModelTreatmentName = viewModel.getTreatmentName();
                    }
                    updateRegistration(2, viewModelTreatmentName);


                    if (viewModelTreatmentName != null) {
                        // read viewModel.getTreatmentName().get()
                        viewModelTreatmentNameGet = viewModelTreatmentName.get();
                    }


                    // The name is passed on unchanged, null included.
                    stringNullSafeStringViewModelContentTitle = (viewModelTreatmentNameGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentBodyVisibility()
                        viewModelContentBodyVisibility = viewModel.getContentBodyVisibility();
                    }
                    updateRegistration(3, viewModelContentBodyVisibility);


                    if (viewModelContentBodyVisibility != null) {
                        // read viewModel.getContentBodyVisibility().get()
                        viewModelContentBodyVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelContentBodyVisibilityGet0 = viewModelContentBodyVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentBodyVisibility().get())
                    viewModelContentBodyVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentBodyVisibilityGetAndroidDatabindingViewDataBindingSafeUnboxViewModelContentBodyVisibilityGet0);
            }
        }
        // Views are written only for the bits that were set. For example, an edit that changes
        // only the treatment name (bit 0x4) updates the edit text and nothing else.
        if ((dirtyFlags & 0x38L) != 0) {

            this.createTreatmentNameContentBody.setVisibility(viewModelContentBodyVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTreatmentNameContentBody, viewModelIsMedicationNotFoundBooleanBodyTextJavaLangStringEmpty);
            // The color is applied in the same pass as the text, because both come from the same
            // flag.
            this.createTreatmentNameContentBody.setTextColor(colorValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.createTreatmentNameContentTitle.setVisibility(viewModelContentTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTreatmentNameEditText, stringNullSafeStringViewModelContentTitle);
        }
        // Bit 0x20 is set only by invalidateAll, so the watcher is attached once, not on every
        // model change. The three plain callbacks are null; only the inverse listener reacts to
        // edits.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createTreatmentNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createTreatmentNameEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMedicationNotFound()
        flag 1 (0x2L): viewModel.contentTitleVisibility
        flag 2 (0x4L): viewModel.treatmentName
        flag 3 (0x8L): viewModel.contentBodyVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isMedicationNotFound().get() is false, color @color/white
        flag 7 (0x80L): viewModel.isMedicationNotFound().get() is true, color @color/alert
        flag 8 (0x100L): viewModel.isMedicationNotFound().get() is false, text ""
        flag 9 (0x200L): viewModel.isMedicationNotFound().get() is true, text @string/create_treatment_medication_content_empty
    flag mapping end*/
}
