/*
 * Keeps the birthday registration screen and a RegisterBirthdayViewModel in step in both
 * directions. The day and year edit texts and the month spinner show the view model's observable
 * fields, and user edits flow back through three inverse listeners. Setters, observable-field
 * callbacks and invalidateAll only set bits in mDirtyFlags under the object lock and then ask for
 * a rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. The listener is passed to the included next-button binding and to the toolbar back
 * action, and that included binding is invalidated, checked and executed together with this one.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.toolbar.ToolbarViewKt;
import com.caldaro.headache.register.view.BirthdayMonthBindingAdapter;

public class ActivityRegisterBirthdayBindingImpl extends ActivityRegisterBirthdayBinding {

    /**
     * Describes the one included layout: the next-button layout sits at binding index 5 inside the
     * root at index 0, within the 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, at indices 6 to 9; they are handed to the base
     * class but never bound to data here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_register_next_button"},
            new int[] {5},
            new int[] {com.caldaro.headache.R.layout.view_register_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rpv_progress, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.ll_fields, 9);
    }
    /**
     * Two-way path for the day field: it reads the edit text's current text and writes it into
     * viewModel.birthdayDay. When the view model or that field is null, the typed text is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener etDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayDay.get()
            //         is viewModel.birthdayDay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDay);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayDay
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayDay = null;
            // viewModel.birthdayDay != null
            boolean viewModelBirthdayDayJavaLangObjectNull = false;
            // viewModel
            com.caldaro.headache.register.view.RegisterBirthdayViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayDay = viewModel.getBirthdayDay();

                viewModelBirthdayDayJavaLangObjectNull = (viewModelBirthdayDay) != (null);
                if (viewModelBirthdayDayJavaLangObjectNull) {




                    // If the value changes, observers are notified, which sets bit 0x2 through
                    // onChangeViewModelBirthdayDay, so a later rebind writes the text back to
                    // etDay.
                    viewModelBirthdayDay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the day listener, from etYear into viewModel.birthdayYear, with the
     * same null checks.
     */
    private androidx.databinding.InverseBindingListener etYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayYear.get()
            //         is viewModel.birthdayYear.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etYear);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldaro.headache.register.view.RegisterBirthdayViewModel viewModel = mViewModel;
            // viewModel.birthdayYear != null
            boolean viewModelBirthdayYearJavaLangObjectNull = false;
            // viewModel.birthdayYear
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayYear = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayYear = viewModel.getBirthdayYear();

                viewModelBirthdayYearJavaLangObjectNull = (viewModelBirthdayYear) != (null);
                if (viewModelBirthdayYearJavaLangObjectNull) {




                    viewModelBirthdayYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the month spinner: BirthdayMonthBindingAdapter.captureBirthdayMonth turns
     * the spinner state into a MonthOfYear. That value is stored in viewModel.birthdayMonth only
     * when both the view model and the field exist.
     */
    private androidx.databinding.InverseBindingListener spMonthselectedMonthAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayMonth.get()
            //         is viewModel.birthdayMonth.set((com.caldaro.headache.register.view.MonthOfYear) callbackArg_0)
            com.caldaro.headache.register.view.MonthOfYear callbackArg_0 = BirthdayMonthBindingAdapter.captureBirthdayMonth(spMonth);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdayMonth != null
            boolean viewModelBirthdayMonthJavaLangObjectNull = false;
            // viewModel
            com.caldaro.headache.register.view.RegisterBirthdayViewModel viewModel = mViewModel;
            // viewModel.birthdayMonth
            com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear> viewModelBirthdayMonth = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayMonth = viewModel.getBirthdayMonth();

                viewModelBirthdayMonthJavaLangObjectNull = (viewModelBirthdayMonth) != (null);
                if (viewModelBirthdayMonthJavaLangObjectNull) {




                    viewModelBirthdayMonth.set(((com.caldaro.headache.register.view.MonthOfYear) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array using the binding tags, the
        // included-layout table and the id table, so every index read by the private constructor
        // below matches those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching the local field ids 0 to 3 handled in
        // onFieldChange; the array casts fix which layout position becomes which public view
        // field.
        super(bindingComponent, root, 4
            , (com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use; the root is then tagged with this binding.
        this.etDay.setTag(null);
        this.etYear.setTag(null);
        this.root.setTag(null);
        this.spMonth.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their text, month and listeners even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; on its own it selects every block in
                // executeBindings, including the one-time text watcher setup. Assigning rather
                // than OR-ing drops the finer bits, since the full pass covers them.
                mDirtyFlags = 0x40L;
        }
        // The included next button is invalidated as well so it rebinds in the same pass.
        btNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if any dirty bit is set here or the included next-button
        // layout has pending bindings of its own.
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
        // 9 and 17 are the variable ids for the listener and the view model; any other id leaves
        // the binding untouched and returns false, so the caller knows the variable does not
        // belong to this layout.
        if (9 == variableId) {
            setListener((com.caldaro.headache.register.presenter.RegisterStepListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.register.view.RegisterBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.register.presenter.RegisterStepListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 makes the next executeBindings hand the new listener to btNext and the
            // toolbar, through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.register.view.RegisterBirthdayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside each of the masks 0x62, 0x64 and 0x68, so after setViewModel
            // every field is fetched again, re-registered and pushed to its view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it observes lifecycle-aware data under
        // that owner as well.
        btNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 is day, 2 is month and 3 is
        // year, while slot 0 belongs to the included next-button binding. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtNext((com.caldaro.headache.databinding.ViewRegisterNextButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayMonth((com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthdayYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtNext(com.caldaro.headache.databinding.ViewRegisterNextButtonBinding BtNext, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set sends; other property
        // ids are ignored and return false, so they request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDay(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayMonth(com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear> ViewModelBirthdayMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayYear(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayYear, int fieldId) {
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
        // Reads and zeroes the dirty bits under the lock, so a change that arrives while bindings
        // run sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so when the view model or a field is null the matching view is
        // given null text or no month.
        java.lang.String viewModelBirthdayDayGet = null;
        com.caldaro.headache.register.presenter.RegisterStepListener listener = mListener;
        com.caldaro.headache.register.view.MonthOfYear viewModelBirthdayMonthGet = null;
        com.caldaro.headache.register.view.RegisterBirthdayViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthdayYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayDay = null;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear> viewModelBirthdayMonth = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayYear = null;



        // 0x62 covers the day field (0x2), the view model (0x20) and a full rebind (0x40). For
        // example, a birthdayDay change alone gives 0x2, which matches only this block and the
        // setText for etDay below.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthdayDay
                    viewModelBirthdayDay = viewModel.getBirthdayDay();
                }
                // Moves observation to the current field object, or stops it when that object is
                // null, so later set calls on an old field no longer reach this binding.
                updateRegistration(1, viewModelBirthdayDay);


                if (viewModelBirthdayDay != null) {
                    // read viewModel.birthdayDay.get()
                    viewModelBirthdayDayGet = viewModelBirthdayDay.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthdayMonth
                    viewModelBirthdayMonth = viewModel.getBirthdayMonth();
                }
                updateRegistration(2, viewModelBirthdayMonth);


                if (viewModelBirthdayMonth != null) {
                    // read viewModel.birthdayMonth.get()
                    viewModelBirthdayMonthGet = viewModelBirthdayMonth.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthdayYear
                    viewModelBirthdayYear = viewModel.getBirthdayYear();
                }
                updateRegistration(3, viewModelBirthdayYear);


                if (viewModelBirthdayYear != null) {
                    // read viewModel.birthdayYear.get()
                    viewModelBirthdayYearGet = viewModelBirthdayYear.get();
                }
        }
        // 0x50 covers the listener (0x10) and a full rebind (0x40); a view-model change alone does
        // not send the listener again.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btNext.setListener(listener);
            ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDay, viewModelBirthdayDayGet);
        }
        // Runs only on a full rebind, so each text watcher and its inverse listener is attached
        // once after invalidateAll, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etYearandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYear, viewModelBirthdayYearGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The month value and the inverse listener go to the adapter together on every month,
            // view-model or full rebind, so the listener is handed over again each time the value
            // is set.
            com.caldaro.headache.register.view.BirthdayMonthBindingAdapter.setBirthdayMonth(this.spMonth, viewModelBirthdayMonthGet, spMonthselectedMonthAttrChanged);
        }
        // Runs the included next button's own pending bindings last, after its listener has been
        // updated above.
        executeBindingsOn(btNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btNext
        flag 1 (0x2L): viewModel.birthdayDay
        flag 2 (0x4L): viewModel.birthdayMonth
        flag 3 (0x8L): viewModel.birthdayYear
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
