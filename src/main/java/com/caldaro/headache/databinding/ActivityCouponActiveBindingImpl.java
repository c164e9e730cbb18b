/*
 * Binds a coupon-status screen to two objects: a presenter that is handed to the toolbar's back
 * listener, and a view model whose observable parent name and parent date feed two text views.
 * Each setter or observed change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks overlap them.
 * invalidateAll sets the single bit 0x10, which every mask includes, so it forces a full refresh.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityCouponActiveBindingImpl extends ActivityCouponActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are filled from tagged views, so views found by id start at slot 5, and
        // mapBindings is asked for 11 slots to cover indexes 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362550, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle1, 7);
        sViewsWithIds.put(R.id.subtitle2, 8);
        sViewsWithIds.put(2131362499, 9);
        sViewsWithIds.put(2131361954, 10);
    }
    /**
     * The tagged view in slot 2 is not exposed by the base class; it is kept here so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityCouponActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCouponActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching registration ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            );
        // Tags were needed only to locate views during mapping, so they are cleared once the views
        // are held in fields.
        this.content1.setTag(null);
        this.content2.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because the 0x10 bit alone selects every update branch
                // in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 17 are the layout's variable ids; any other id returns false so the caller can
        // tell this binding has no such variable.
        if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.CouponActivePresenter) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.CouponActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.profile.presenter.CouponActivePresenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 only reaches the toolbar branch (mask 0x14), so a new presenter never
            // rereads the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.CouponActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both text masks 0x19 and 0x1a but not in 0x14, so a new view model
            // refreshes both texts and re-registers both fields while the toolbar is untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; an unknown id yields false, meaning
        // nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserParentDate((com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserParentName((com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserParentDate(com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> ViewModelUserParentDate, int fieldId) {
        // Only fieldId 0, the whole-value change notification, marks the date bit; other property
        // ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserParentName(com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> ViewModelUserParentName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.profile.presenter.CouponActivePresenter listener = mListener;
        com.caldaro.headache.profile.view.CouponActiveViewModel viewModel = mViewModel;
        java.lang.String viewModelUserParentDateGet = null;
        java.lang.String viewModelUserParentNameGet = null;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> viewModelUserParentDate = null;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<java.lang.String> viewModelUserParentName = null;

        // When only the listener bit 0x4 is set, 0x1b does not match and no view-model reads
        // happen.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userParentDate
                        viewModelUserParentDate = viewModel.getUserParentDate();
                    }
                    // Runs even when the field is null, so an earlier registration in slot 0 is
                    // replaced and stops triggering rebinds.
                    updateRegistration(0, viewModelUserParentDate);
                // With no view model or no field, the text stays null and the view is given null.
                if (viewModelUserParentDate != null) {
                    // read viewModel.userParentDate.get()
                    viewModelUserParentDateGet = viewModelUserParentDate.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userParentName
                        viewModelUserParentName = viewModel.getUserParentName();
                    }
                    updateRegistration(1, viewModelUserParentName);
                if (viewModelUserParentName != null) {
                    // read viewModel.userParentName.get()
                    viewModelUserParentNameGet = viewModelUserParentName.get();
                }
            }
        }
        // Example: a name change sets 0x2. 0x2 & 0x1a is nonzero, so content1 is updated, while
        // 0x2 & 0x19 and 0x2 & 0x14 are zero, so content2 and the toolbar are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content1, viewModelUserParentNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content2, viewModelUserParentDateGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userParentDate
        flag 1 (0x2L): viewModel.userParentName
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
