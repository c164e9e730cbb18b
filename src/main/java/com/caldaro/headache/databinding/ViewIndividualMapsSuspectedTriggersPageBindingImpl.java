/*
 * Drives the suspected triggers page from a PageViewModel. The only bound value is the visibility
 * of noSuspectedTriggersText, which is derived from the view model's hasFactors flag. Bits in
 * mDirtyFlags record what changed: 0x1 for the hasFactors field in slot 0, 0x2 for the view model
 * and 0x8 for a full invalidation. executeBindings takes and clears those bits, re-reads and
 * re-registers hasFactors, then sets the visibility. The context is stored, but no binding reads
 * it, so setting it schedules nothing.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ViewIndividualMapsSuspectedTriggersPageBindingImpl extends ViewIndividualMapsSuspectedTriggersPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleView and factorsMapView are found by id into slots 2 and 3. Slot 0 is the root and
        // slot 1 is the tagged noSuspectedTriggersText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.factorsMapView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ViewIndividualMapsSuspectedTriggersPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: indices 0 to 3 cover the root, the one tagged view and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewIndividualMapsSuspectedTriggersPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for hasFactors.
        super(bindingComponent, root, 1
            , (com.caldaro.headache.individualmaps.view.TriggersMapView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.noSuspectedTriggersText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in mask 0xb, so the first pass after construction sets the visibility.
                mDirtyFlags = 0x8L;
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
        // Only ids 17 and 5 are accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (17 == variableId) {
            setViewModel((com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read hasFactors from the new view model. With null,
            // hasFactors stays false and the empty-state text is shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // executeBindings never reads mContext, and this setter sets no dirty bit and requests no
        // rebind.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasFactors((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasFactors(androidx.databinding.ObservableBoolean ViewModelHasFactors, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false with no bit set.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock lets changes made during the pass raise
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel viewModel = mViewModel;
        int viewModelHasFactorsViewVISIBLEViewGONE = 0;
        boolean viewModelInverseHasFactorsGet = false;
        androidx.databinding.ObservableBoolean viewModelHasFactors = null;
        boolean viewModelHasFactorsGet = false;

        // 0xb is 0x8 | 0x2 | 0x1, so a full invalidation, a new view model or a hasFactors change
        // all enter here.
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.hasFactors
                viewModelHasFactors = viewModel.getHasFactors();
            }
            // Registering the current observable, even null, replaces the previous one, so a
            // swapped-out view model's field no longer triggers rebinds.
            updateRegistration(0, viewModelHasFactors);


            if (viewModelHasFactors != null) {
                // read viewModel.hasFactors.get()
                viewModelHasFactorsGet = viewModelHasFactors.get();
            }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelHasFactorsGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read !viewModel.hasFactors.get()
                viewModelInverseHasFactorsGet = !viewModelHasFactorsGet;


                // For example, hasFactors true gives GONE; false, or a null view model or field,
                // gives VISIBLE.
                viewModelHasFactorsViewVISIBLEViewGONE = ((viewModelInverseHasFactorsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same mask as the block above, so the visibility is written only when it was
            // recomputed in this pass.
            this.noSuspectedTriggersText.setVisibility(viewModelHasFactorsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
