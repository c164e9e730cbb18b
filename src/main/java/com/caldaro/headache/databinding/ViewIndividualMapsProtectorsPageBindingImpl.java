/*
 * Keeps the protectors page views in step with a PageViewModel and a Context. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and pushes only the affected values into the views. Bits 0x1, 0x2, 0x4 and
 * 0x8 track the four observables registered in slots 0 to 3: blocked text, title flag, blocked
 * flag and has-factors flag. Bit 0x10 tracks the view model, 0x20 the context and 0x40 a full
 * invalidation. Each pass re-reads every affected observable, re-registers it so later changes
 * reach onFieldChange, and maps the booleans to VISIBLE or GONE.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ViewIndividualMapsProtectorsPageBindingImpl extends ViewIndividualMapsProtectorsPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps titleView and factorsMapView, which are found by id rather than by binding tag, to
        // slots 5 and 6 of the bindings array; sIncludes is null, so there are no included
        // layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.factorsMapView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.TextView blockedTextTitleView;

    public ViewIndividualMapsProtectorsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root view: slot 0 is the root
        // ConstraintLayout, slots 5 and 6 come from sViewsWithIds, and the other slots hold the
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewIndividualMapsProtectorsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching updateRegistration ids 0 to 3 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.caldaro.headache.individualmaps.view.TriggersMapView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags used by mapBindings to locate these views are cleared once the array is
        // built.
        this.mapBlockedView.setTag(null);
        this.mapProgressView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.blockedTextTitleView = (android.widget.TextView) bindings[3];
        this.blockedTextTitleView.setTag(null);
        this.noProtectorsText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x40, so the first executeBindings pass takes
        // every branch and sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings (0x71, 0x52, 0x54 and
                // 0x58), so it forces all four view updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits raised after a pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 17 and 5 are accepted, the same ids the two setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type makes the cast throw ClassCastException.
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
        // Bit 0x10 lies in all four masks, so every observable is re-read from the new view model
        // and re-registered. With null, each slot is registered with null and the views fall back
        // to their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // The context is used only to resolve the TextResource, so bit 0x20 appears only in mask
        // 0x71. Changing it re-resolves the blocked text and touches no visibility.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapBlockedText((com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBlockedTextTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsMapBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasFactors((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapBlockedText(com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> ViewModelMapBlockedText, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBlockedTextTitle(androidx.databinding.ObservableBoolean ViewModelShowBlockedTextTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapBlocked(androidx.databinding.ObservableBoolean ViewModelIsMapBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFactors(androidx.databinding.ObservableBoolean ViewModelHasFactors, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updating sets fresh bits, which the next pass handles instead of losing
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel viewModel = mViewModel;
        java.lang.String viewModelMapBlockedTextToString = null;
        boolean viewModelShowBlockedTextTitleGet = false;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> viewModelMapBlockedText = null;
        boolean viewModelIsMapBlockedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMapBlocked = null;
        int viewModelShowBlockedTextTitleViewVISIBLEViewGONE = 0;
        com.caldaro.headache.common.android.TextResource viewModelMapBlockedTextGet = null;
        int viewModelIsMapBlockedViewVISIBLEViewGONE = 0;
        android.content.Context context = mContext;
        androidx.databinding.ObservableBoolean viewModelShowBlockedTextTitle = null;
        boolean viewModelHasFactorsGet = false;
        boolean viewModelInverseShowBlockedTextTitleGet = false;
        androidx.databinding.ObservableBoolean viewModelHasFactors = null;
        int viewModelHasFactorsViewVISIBLEViewGONE = 0;

        // 0x7f covers all seven input bits. With a null viewModel every observable stays null, the
        // booleans stay false and the blocked text stays null.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 combines the blocked-text field, view model, context and full invalidation. For
            // example, a context change alone (0x20) enters only this branch.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapBlockedText
                        viewModelMapBlockedText = viewModel.getMapBlockedText();
                    }
                    // Registering even a null observable replaces whatever slot 0 held, so
                    // swapping the view model stops callbacks from the old field.
                    updateRegistration(0, viewModelMapBlockedText);


                    if (viewModelMapBlockedText != null) {
                        // read viewModel.mapBlockedText.get()
                        viewModelMapBlockedTextGet = viewModelMapBlockedText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBlockedTextTitle
                        viewModelShowBlockedTextTitle = viewModel.getShowBlockedTextTitle();
                    }
                    updateRegistration(1, viewModelShowBlockedTextTitle);


                    if (viewModelShowBlockedTextTitle != null) {
                        // read viewModel.showBlockedTextTitle.get()
                        viewModelShowBlockedTextTitleGet = viewModelShowBlockedTextTitle.get();
                    }
                // read !viewModel.showBlockedTextTitle.get()
                viewModelInverseShowBlockedTextTitleGet = !viewModelShowBlockedTextTitleGet;
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelInverseShowBlockedTextTitleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // The title's visibility is inverted: showBlockedTextTitle true gives GONE, while
                // false, or a missing view model, gives VISIBLE.
                viewModelShowBlockedTextTitleViewVISIBLEViewGONE = ((viewModelInverseShowBlockedTextTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMapBlocked
                        viewModelIsMapBlocked = viewModel.isMapBlocked();
                    }
                    updateRegistration(2, viewModelIsMapBlocked);


                    if (viewModelIsMapBlocked != null) {
                        // read viewModel.isMapBlocked.get()
                        viewModelIsMapBlockedGet = viewModelIsMapBlocked.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelIsMapBlockedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // mapBlockedView follows isMapBlocked directly: true gives VISIBLE and false gives
                // GONE.
                viewModelIsMapBlockedViewVISIBLEViewGONE = ((viewModelIsMapBlockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFactors
                        viewModelHasFactors = viewModel.getHasFactors();
                    }
                    updateRegistration(3, viewModelHasFactors);


                    if (viewModelHasFactors != null) {
                        // read viewModel.hasFactors.get()
                        viewModelHasFactorsGet = viewModelHasFactors.get();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelHasFactorsGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // Reversed mapping: noProtectorsText is GONE when hasFactors is true and VISIBLE
                // when it is false or absent.
                viewModelHasFactorsViewVISIBLEViewGONE = ((viewModelHasFactorsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This runs after the first block because the text needs both the TextResource and the
        // current context. A null TextResource leaves the string null.
        if ((dirtyFlags & 0x71L) != 0) {

            if (viewModelMapBlockedTextGet != null) {
                viewModelMapBlockedTextToString = viewModelMapBlockedTextGet.toString(context);
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mapBlockedView.setVisibility(viewModelIsMapBlockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // mapProgressView shows the resolved blocked text and is set under the same 0x71 mask
            // that computed it in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapProgressView, viewModelMapBlockedTextToString);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.blockedTextTitleView.setVisibility(viewModelShowBlockedTextTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // For example, a hasFactors change raises 0x8, only mask 0x58 matches, and this is the
            // only view updated.
            this.noProtectorsText.setVisibility(viewModelHasFactorsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
