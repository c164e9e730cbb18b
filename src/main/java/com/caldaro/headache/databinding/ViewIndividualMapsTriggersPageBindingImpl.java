/*
 * Keeps a triggers-map page layout in step with a page view model: it shows or hides a blocked-map
 * container, a blocked-text title and a no-triggers message, and puts resolved blocked-map text
 * into mapProgressView. Setters and observable callbacks only OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose mask intersects them. The four observables read from the view model are registered
 * as local fields 0 to 3, so onFieldChange receives their changes by that index. The context is
 * used only to turn the blocked-text resource into a string.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the root, container and title views that the parent binding does not expose; the parent
 * gets a TriggersMapView and three TextViews taken from the same bindings array.
 */
public class ViewIndividualMapsTriggersPageBindingImpl extends ViewIndividualMapsTriggersPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings places the views carrying these two ids into slots 5 and 6 of the bindings
        // array; the root and the remaining child slots are located without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362612, 5);
        sViewsWithIds.put(2131362099, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mapBlockedContainer;
    @NonNull
    private final android.widget.TextView blockedTextTitleView;

    public ViewIndividualMapsTriggersPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root layout and 1 to 6 are child views; each slot is cast to
        // a fixed view type below, so the layout must match or the cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewIndividualMapsTriggersPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per observable registered in executeBindings,
        // then the map view from slot 6 and the text views from slots 4, 1 and 5 in the parent's
        // parameter order.
        super(bindingComponent, root, 4
            , (com.caldaro.headache.individualmaps.view.TriggersMapView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mapProgressView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapBlockedContainer = (android.widget.LinearLayout) bindings[2];
        this.mapBlockedContainer.setTag(null);
        this.blockedTextTitleView = (android.widget.TextView) bindings[3];
        this.blockedTextTitleView.setTag(null);
        this.noTriggersText.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // Forces a first full pass so every view is set even before a view model or context
        // arrives; with both null the container ends GONE, the title and no-triggers text VISIBLE
        // and mapProgressView gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every view mask (0x51, 0x72, 0x54, 0x58) contains it,
                // so this one bit recomputes every view; it also replaces the all-ones starting
                // value instead of adding to it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter, field change or invalidateAll until the next executeBindings clears
     * the flags.
     */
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
        // Ids 17 and 5 are the ids the setters report through notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException in the cast, and any other id returns false so
        // the caller knows nothing was set.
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
        // The field is stored before the bit is raised, so a pass triggered by this call reads the
        // new model; bit 0x10 is in every view mask, so a new model re-reads all four observables
        // and moves their registrations to its objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Bit 0x20 appears only in the text mask: 0x20 & 0x72 = 0x20 while 0x20 & 0x51, 0x54 and
        // 0x58 are all 0, so a new context re-resolves the blocked text and leaves every
        // visibility alone.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // isMapBlocked, 1 mapBlockedText, 2 showBlockedTextTitle, 3 hasFactors; returning true
        // means a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMapBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMapBlockedText((com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBlockedTextTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasFactors((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMapBlocked(androidx.databinding.ObservableBoolean ViewModelIsMapBlocked, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id reported by the observable
        // returns false and queues nothing, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapBlockedText(com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> ViewModelMapBlockedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBlockedTextTitle(androidx.databinding.ObservableBoolean ViewModelShowBlockedTextTitle, int fieldId) {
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
        // Copying and clearing in one locked step means a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being wiped when the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsMapBlocked = null;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> viewModelMapBlockedText = null;
        // The model and context are read once into locals so one pass never mixes two models; a
        // null model leaves every observable null and every boolean false.
        com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowBlockedTextTitle = null;
        androidx.databinding.ObservableBoolean viewModelHasFactors = null;
        boolean viewModelIsMapBlockedGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsMapBlockedViewVISIBLEViewGONE = 0;
        android.content.Context context = mContext;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlockedTextTitleGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMapBlockedTextToString = null;
        boolean viewModelShowBlockedTextTitleGet = false;
        com.caldaro.headache.common.android.TextResource viewModelMapBlockedTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasFactorsViewGONEViewVISIBLE = 0;
        boolean viewModelHasFactorsGet = false;

        // 0x7f covers bits 0 to 6, every input that can feed a view; when none of them is set,
        // each apply step below skips too, because its mask lies inside 0x7f apart from branch
        // bits only added in here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is isMapBlocked (0x1), a new model (0x10) or a full invalidation (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMapBlocked
                        viewModelIsMapBlocked = viewModel.isMapBlocked();
                    }
                    // Registering under index 0 routes this observable's changes to
                    // onChangeViewModelIsMapBlocked; calling it again after a model swap moves the
                    // listener onto the new object.
                    updateRegistration(0, viewModelIsMapBlocked);


                    // A null observable leaves the value false, which hides the container.
                    if (viewModelIsMapBlocked != null) {
                        // read viewModel.isMapBlocked.get()
                        viewModelIsMapBlockedGet = viewModelIsMapBlocked.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    // Example: isMapBlocked true adds bit 0x1000 and makes the container VISIBLE;
                    // false adds 0x800 and makes it GONE.
                    if(viewModelIsMapBlockedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMapBlocked.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMapBlockedViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMapBlockedGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x72 adds the context bit 0x20 to the blocked-text bit 0x2, the model bit and the
            // full-invalidation bit, because the resolved string depends on the context as well.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMapBlockedText()
                        viewModelMapBlockedText = viewModel.getMapBlockedText();
                    }
                    updateRegistration(1, viewModelMapBlockedText);


                    if (viewModelMapBlockedText != null) {
                        // read viewModel.getMapBlockedText().get()
                        viewModelMapBlockedTextGet = viewModelMapBlockedText.get();
                    }


                    // With a null field or a null TextResource the string stays null and
                    // mapProgressView receives null text.
                    if (viewModelMapBlockedTextGet != null) {
                        // read viewModel.getMapBlockedText().get().toString(context)
                        viewModelMapBlockedTextToString = viewModelMapBlockedTextGet.toString(context);
                    }
            }
            // 0x54 is showBlockedTextTitle (0x4), a new model or a full invalidation.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowBlockedTextTitle()
                        viewModelShowBlockedTextTitle = viewModel.getShowBlockedTextTitle();
                    }
                    updateRegistration(2, viewModelShowBlockedTextTitle);


                    if (viewModelShowBlockedTextTitle != null) {
                        // read viewModel.getShowBlockedTextTitle().get()
                        viewModelShowBlockedTextTitleGet = viewModelShowBlockedTextTitle.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    // The visibility mapping here is inverted: a true value hides the title (GONE)
                    // and false shows it (VISIBLE).
                    if(viewModelShowBlockedTextTitleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBlockedTextTitle.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlockedTextTitleGetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBlockedTextTitleGet)? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x58 is hasFactors (0x8), a new model or a full invalidation.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasFactors()
                        viewModelHasFactors = viewModel.getHasFactors();
                    }
                    updateRegistration(3, viewModelHasFactors);


                    if (viewModelHasFactors != null) {
                        // read viewModel.getHasFactors().get()
                        viewModelHasFactorsGet = viewModelHasFactors.get();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    // Also inverted: hasFactors true gives GONE for noTriggersText and false gives
                    // VISIBLE, so the message shows when there are no factors or no model at all.
                    if(viewModelHasFactorsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasFactors.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFactorsViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFactorsGet)? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x72L) != 0) {

            // Uses the same 0x72 mask as the string's computation, so a context-only change
            // updates this view and nothing else.
            TextViewBindingAdapter.setText(this.mapProgressView, viewModelMapBlockedTextToString);
        }
        // Each view is touched only when its own mask matches; for example a hasFactors change
        // (0x8) sets noTriggersText alone.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mapBlockedContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMapBlockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.blockedTextTitleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBlockedTextTitleGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.noTriggersText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFactorsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMapBlocked
        flag 1 (0x2L): viewModel.mapBlockedText
        flag 2 (0x4L): viewModel.showBlockedTextTitle
        flag 3 (0x8L): viewModel.hasFactors
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): context
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showBlockedTextTitle.get() is true
        flag 8 (0x100L): viewModel.showBlockedTextTitle.get() is false
        flag 9 (0x200L): viewModel.hasFactors.get() is false
        flag 10 (0x400L): viewModel.hasFactors.get() is true
        flag 11 (0x800L): viewModel.isMapBlocked.get() is false
        flag 12 (0x1000L): viewModel.isMapBlocked.get() is true
    flag mapping end*/
}
