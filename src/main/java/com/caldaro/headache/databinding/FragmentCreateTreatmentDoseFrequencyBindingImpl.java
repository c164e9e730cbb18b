/*
 * Keeps the frequency edit text and the view model's frequencyValue ObservableField in sync in
 * both directions. From model to view: setViewModel or a change in the observed field sets a dirty
 * bit, a rebind follows, and executeBindings rereads the field and writes its text. From view to
 * model: a text watcher, installed on the first full rebind, fires
 * createTreatmentFrequencyEditTextandroidTextAttrChanged, which copies the typed text back into
 * the field. The bits in mDirtyFlags, guarded by this, are 0x1 for a field change, 0x2 for a new
 * view model and 0x4 for a full rebind.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the dose frequency step: the frequency field is two-way with viewModel.frequencyValue.
 */
public class FragmentCreateTreatmentDoseFrequencyBindingImpl extends FragmentCreateTreatmentDoseFrequencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createTreatmentFrequencyFilterBtn, 2);
        // The filter button and the label carry no expressions, so they are found by id at slots 2
        // and 3. The root and the edit text take slots 0 and 1 through their tags.
        sViewsWithIds.put(R.id.createTreatmentFrequencyTextView, 3);
    }
    // variables
    // values
    // inverse binding events

    public FragmentCreateTreatmentDoseFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTreatmentDoseFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, number 0, which is used for viewModel.frequencyValue.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        this.createTreatmentFrequencyEditText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Only id 17 maps to setViewModel. Other ids return false.
        if (17 == variableId) {
            setViewModel((com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2, which falls inside the 0x7 mask, so the next pass rereads the field from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for the frequency field.
                return onChangeViewModelFrequencyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrequencyValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFrequencyValue, int fieldId) {
        // Only whole-object changes, reported as BR._all, mark 0x1 and return true to ask for a
        // rebind. Any other field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrequencyValue = null;
        java.lang.String viewModelFrequencyValueGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFrequencyValue()
                    viewModelFrequencyValue = viewModel.getFrequencyValue();
                }
                // Moves the observation to the current field. When viewModel or its field is null,
                // slot 0 ends up observing nothing.
                updateRegistration(0, viewModelFrequencyValue);


                if (viewModelFrequencyValue != null) {
                    // read viewModel.getFrequencyValue().get()
                    viewModelFrequencyValueGet = viewModelFrequencyValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, and with a null model the text becomes null.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value the watcher writes back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTreatmentFrequencyEditText, viewModelFrequencyValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind (0x4) installs the watcher, so it is added once. For example,
            // setViewModel gives 0x2, which refreshes the text but skips this step.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.createTreatmentFrequencyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, createTreatmentFrequencyEditTextandroidTextAttrChanged);
        }
    }
    private androidx.databinding.InverseBindingListener createTreatmentFrequencyEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFrequencyValue().get()
            //         is viewModel.getFrequencyValue().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(createTreatmentFrequencyEditText);
            // localize variables for thread safety
            com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelFrequencyValue = null;
            if ((viewModel) != (null)) {
                viewModelFrequencyValue = viewModel.getFrequencyValue();
                if ((viewModelFrequencyValue) != (null)) {
                    // Writing the field notifies slot 0, which sets 0x1 and schedules a rebind,
                    // and that rebind finds the text already equal. If the model or its field is
                    // null, the edit is dropped.
                    viewModelFrequencyValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.FrequencyValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
