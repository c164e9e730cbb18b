/*
 * Concrete two-way binding for the update birth date screen. Forward direction: setters and
 * observable field changes set bits in mDirtyFlags, and executeBindings reads the view model's
 * day, year and month fields, writes them into etDay, etYear and spMonth, and passes the two
 * listeners to the toolbar. Reverse direction: the three InverseBindingListener fields, attached
 * as text watchers or handed to the month adapter, read what the user entered and set it on the
 * same view model fields. That write reaches onFieldChange, which marks the field dirty so the
 * next executeBindings pushes the value to its view again.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.toolbar.ToolbarView;

public class ActivityUpdateBirthDateBindingImpl extends ActivityUpdateBirthDateBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Views with IDs
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns the header, subtitle and field container to slots 5, 6 and 7 of the bindings
        // array; the private constructor casts every slot from 0 to 7.
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
        sViewsWithIds.put(R.id.ll_fields, 7);
    }

    /**
     * Bits: 0x1 month, 0x2 year and 0x4 day (field contents changed), 0x8 next listener, 0x10 back
     * listener, 0x20 view model replaced, 0x40 full rebind. executeBindings tests masks built from
     * these; for example, 0x61 for the month means a full rebind, a view model change or a month
     * change.
     */
    private long mDirtyFlags;

    // State InverseBindingListeners
    private InverseBindingListener etDayandroidTextAttrChanged = new InverseBindingListener(){
        // Runs when etDay's text changes, once executeBindings has attached it as a text watcher
        // on a full rebind. The current text goes into viewModel.birthdayDay; if the view model or
        // that field is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayDay
            //         is viewModel.birthdayDay.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDay);
            // localize variables for thread safety
            // viewModel.birthdayDay != null
            boolean viewModelSetBirthdayDayJavaLangNullable1androidDatabindingObservableBinding = false;
            // viewModel.birthdayDay
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayDay = null;
            // viewModel
            com.caldaro.headache.profile.view.UpdateBirthDateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangNullable1 = false;



            // mViewModel was copied to a local first, so a concurrent setViewModel cannot swap it
            // between this null check and the reads below.
            viewModelJavaLangNullable1 = (viewModel) != (null);
            if (viewModelJavaLangNullable1) {


                viewModelBirthdayDay = viewModel.getBirthdayDay();

                // viewModel.birthdayDay != null
                viewModelSetBirthdayDayJavaLangNullable1androidDatabindingObservableBinding = (viewModelBirthdayDay) != (null);
                if (viewModelSetBirthdayDayJavaLangNullable1androidDatabindingObservableBinding) {




                    // When this changes the stored value, the field notifies onFieldChange with id
                    // 0, which sets dirty bit 0x4 so the text is written back into etDay on the
                    // next pass.
                    viewModelBirthdayDay.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etYearandroidTextAttrChanged = new InverseBindingListener(){
        // Same pattern as the day listener, but for etYear and viewModel.birthdayYear; a change
        // there sets dirty bit 0x2 through onFieldChange.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayYear
            //         is viewModel.birthdayYear.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etYear);
            // localize variables for thread safety
            // viewModel.birthdayYear != null
            boolean viewModelSetBirthdayYearJavaLangNullable1androidDatabindingObservableBinding = false;
            // viewModel != null
            boolean viewModelJavaLangNullable1 = false;
            // viewModel.birthdayYear
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayYear = null;
            // viewModel
            com.caldaro.headache.profile.view.UpdateBirthDateViewModel viewModel = mViewModel;



            viewModelJavaLangNullable1 = (viewModel) != (null);
            if (viewModelJavaLangNullable1) {


                viewModelBirthdayYear = viewModel.getBirthdayYear();

                // viewModel.birthdayYear != null
                viewModelSetBirthdayYearJavaLangNullable1androidDatabindingObservableBinding = (viewModelBirthdayYear) != (null);
                if (viewModelSetBirthdayYearJavaLangNullable1androidDatabindingObservableBinding) {




                    viewModelBirthdayYear.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener spMonthselectedMonthAttrChanged = new InverseBindingListener(){
        // Handed to BirthdayMonthBindingAdapter together with the month value in executeBindings;
        // captureBirthdayMonth reads the spinner's current MonthOfYear, which is stored in the
        // nullable month field when both the view model and the field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayMonth
            //         is viewModel.birthdayMonth.set((com.caldaro.headache.register.view.MonthOfYear) callbackArg_0)
            com.caldaro.headache.register.view.MonthOfYear callbackArg_0 = com.caldaro.headache.register.view.BirthdayMonthBindingAdapter.captureBirthdayMonth(spMonth);
            // localize variables for thread safety
            // viewModel
            com.caldaro.headache.profile.view.UpdateBirthDateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangNullable1 = false;
            // viewModel.birthdayMonth
            com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear> viewModelBirthdayMonth = null;
            // viewModel.birthdayMonth != null
            boolean viewModelSetBirthdayMonthJavaLangNullable1 = false;



            viewModelJavaLangNullable1 = (viewModel) != (null);
            if (viewModelJavaLangNullable1) {


                viewModelBirthdayMonth = viewModel.getBirthdayMonth();

                // viewModel.birthdayMonth != null
                viewModelSetBirthdayMonthJavaLangNullable1 = (viewModelBirthdayMonth) != (null);
                if (viewModelSetBirthdayMonthJavaLangNullable1) {




                    viewModelBirthdayMonth.set(((com.caldaro.headache.register.view.MonthOfYear) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUpdateBirthDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 4 are the root layout, toolbar, month spinner, day field and year
        // field, and 5 to 7 are the header, subtitle and field container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateBirthDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the month, 1 the year and 2 the day, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatSpinner) bindings[2]
            , (ToolbarView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // All bits set only until invalidateAll below narrows the value to 0x40.
        this.mDirtyFlags = -1;
        this.etDay.setTag(null);
        this.etYear.setTag(null);
        this.root.setTag(null);
        this.spMonth.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 by itself matches every mask in executeBindings, so this one bit stands for
                // redoing everything.
                mDirtyFlags = 0x40L;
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
        // Ids: 10 is the next listener, 2 the back listener, 17 the view model. Unknown ids return
        // false, and a value of the wrong type fails the cast.
        if (10 == variableId) {
            setNextListener((com.caldaro.headache.register.presenter.NextSelectedListener) variable);
        }
        else if (2 == variableId) {
            setBackListener((com.caldaro.headache.register.presenter.RegisterStepListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.UpdateBirthDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNextListener(@Nullable com.caldaro.headache.register.presenter.NextSelectedListener NextListener) {
        this.mNextListener = NextListener;
        synchronized(this) {
            // Only the 0x48 block in executeBindings tests this bit, so a new next listener
            // updates the toolbar and touches nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setBackListener(@Nullable com.caldaro.headache.register.presenter.RegisterStepListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.UpdateBirthDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x20. Example: dirty 0x20 matches 0x61, 0x62 and 0x64 but not 0x50, 0x48
            // or 0x40, so all three fields are reread and re-registered while the toolbar
            // listeners and text watchers are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that the
        // change affects this binding and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthdayMonth((com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthdayYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdayDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayMonth(com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear> ViewModelBirthdayMonth, int fieldId) {
        // fieldId 0 is the whole-value notification an observable field sends from set; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the month case, but marks the year with bit 0x2.
     */
    private boolean onChangeViewModelBirthdayYear(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the month case, but marks the day with bit 0x4.
     */
    private boolean onChangeViewModelBirthdayDay(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that changes arriving during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        // Listeners and the view model are read once into locals, so every write in this pass uses
        // one consistent set of values.
        com.caldaro.headache.register.presenter.NextSelectedListener nextListener = mNextListener;
        com.caldaro.headache.register.presenter.RegisterStepListener backListener = mBackListener;
        java.lang.String viewModelBirthdayDayJavaLangStringViewModelBirthdayYearGet = null;
        java.lang.String viewModelBirthdayDayViewModelBirthdayYearJavaLangString = null;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.register.view.MonthOfYear> viewModelBirthdayMonth = null;
        com.caldaro.headache.profile.view.UpdateBirthDateViewModel viewModel = mViewModel;
        com.caldaro.headache.register.view.MonthOfYear viewModelBirthdayMonthBirthdayMonthJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayYear = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayDay1 = null;

        // 0x67 covers a full rebind, a view model change, or a month, year or day change, which
        // are the only cases that need the view model's fields read.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayMonth
                        viewModelBirthdayMonth = viewModel.getBirthdayMonth();
                    }
                    // Runs even when the field is null, so a registration on an old view model's
                    // field is dropped rather than left in place.
                    updateRegistration(0, viewModelBirthdayMonth);


                    // A null view model or null field leaves the value null, and that null is then
                    // given to the month adapter.
                    if (viewModelBirthdayMonth != null) {
                        // read viewModel.birthdayMonth.get()
                        viewModelBirthdayMonthBirthdayMonthJavaLangObjectNull = viewModelBirthdayMonth.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayYear
                        viewModelBirthdayYear = viewModel.getBirthdayYear();
                    }
                    updateRegistration(1, viewModelBirthdayYear);


                    if (viewModelBirthdayYear != null) {
                        // read viewModel.birthdayYear.get()
                        viewModelBirthdayDayViewModelBirthdayYearJavaLangString = viewModelBirthdayYear.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayDay
                        viewModelBirthdayDay1 = viewModel.getBirthdayDay();
                    }
                    updateRegistration(2, viewModelBirthdayDay1);


                    if (viewModelBirthdayDay1 != null) {
                        // read viewModel.birthdayDay.get()
                        viewModelBirthdayDayJavaLangStringViewModelBirthdayYearGet = viewModelBirthdayDay1.get();
                    }
            }
        }
        // Runs on a day change, a view model replacement or a full rebind.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etDay, viewModelBirthdayDayJavaLangStringViewModelBirthdayYearGet);
        }
        // Text watchers are attached only on a full rebind; the inverse listeners read mViewModel
        // when they fire, so a later view model swap needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etDay, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etYear, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etYearandroidTextAttrChanged);
        }
        // Example: the user types in etYear, then birthdayYear.set runs, bit 0x2 is set, and only
        // the 0x62 blocks run, rereading the year and calling setText on etYear while etDay and
        // spMonth stay untouched.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etYear, viewModelBirthdayDayViewModelBirthdayYearJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The month value and the inverse listener go to the adapter together; the value may
            // be null when the view model or its month field is missing.
            com.caldaro.headache.register.view.BirthdayMonthBindingAdapter.setBirthdayMonth(this.spMonth, viewModelBirthdayMonthBirthdayMonthJavaLangObjectNull, spMonthselectedMonthAttrChanged);
        }
        // 0x50 means a full rebind or a back listener change; a null listener is passed through to
        // the toolbar as is.
        if ((dirtyFlags & 0x50L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, backListener);
        }
        // 0x48 means a full rebind or a next listener change, mirroring the back listener block
        // above.
        if ((dirtyFlags & 0x48L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.toolbar, nextListener);
        }
    }
}
