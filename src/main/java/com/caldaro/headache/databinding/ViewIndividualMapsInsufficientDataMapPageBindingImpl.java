/*
 * Keeps four views of an inflated layout in step with a PageViewModel and a Context. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads those bits, re-reads only the affected values and writes text and visibility into the
 * views. Four observables taken from the view model are each watched under a fixed slot, 0 to 3,
 * so a change in one marks only its own bit. The constructor ends with invalidateAll, so the first
 * pass refreshes every view.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldaro.headache.R;

/**
 * Concrete binding: fills the views held by the parent class, keeps four more of its own, and
 * tracks pending work as one bit per input.
 */
public class ViewIndividualMapsInsufficientDataMapPageBindingImpl extends ViewIndividualMapsInsufficientDataMapPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 5 to 8 of the bindings array by view id. Slots 0 to 4 are filled by
        // mapBindings from the views' binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.factorsMapView, 6);
        sViewsWithIds.put(2131362198, 7);
        sViewsWithIds.put(R.id.clickHereView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives the text of viewModel.getTooManyFactorsText(), converted with the current context.
     */
    @NonNull
    private final android.widget.TextView tooManyFactorsView;
    /**
     * VISIBLE only while viewModel.isMapBlocked() reads true, otherwise GONE. A null view model or
     * observable reads as false, so it is hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mapBlockedLayout;
    /**
     * VISIBLE only when viewModel.getShowBlockedTextTitle() reads false. A null view model or
     * observable also counts as false, so the view shows.
     */
    @NonNull
    private final android.widget.TextView blockedTextTitleView;

    /**
     * mapBindings walks the root once and returns nine slots, 0 to 8, which the private
     * constructor casts into fields.
     */
    public ViewIndividualMapsInsufficientDataMapPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewIndividualMapsInsufficientDataMapPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches the four observable slots that onFieldChange
        // handles.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (com.caldaro.headache.individualmaps.view.TriggersMapView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mapProgressView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tooManyFactorsView = (android.widget.TextView) bindings[1];
        this.tooManyFactorsView.setTag(null);
        this.mapBlockedLayout = (android.widget.LinearLayout) bindings[2];
        this.mapBlockedLayout.setTag(null);
        this.blockedTextTitleView = (android.widget.TextView) bindings[3];
        this.blockedTextTitleView.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Makes the first executeBindings refresh every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the invalidate-all bit 0x40. Every dirty mask in executeBindings
     * contains 0x40, so all four outputs are recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the 0x40 the constructor sets, until
     * executeBindings clears the flags.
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

    /**
     * Routes a value by numeric id to its setter; the ids are the ones the setters pass to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Bit 0x10 is in every dirty mask, so a new view model makes the next pass re-read all four
     * observables and move the registrations over to them. Null is accepted: the pass then shows
     * the null and false defaults.
     */
    public void setViewModel(@Nullable com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in masks 0x71 and 0x74. For example, a new context alone re-runs the
     * two toString(context) conversions and setText calls and leaves both visibility bindings
     * untouched.
     */
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called for an observable registered in slot localFieldId; slots 0 to 3 match the
     * updateRegistration calls in executeBindings. A true result asks the base class for a rebind;
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapBlockedText((com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBlockedTextTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTooManyFactorsText((com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMapBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMapBlockedText(com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> ViewModelMapBlockedText, int fieldId) {
        // Only field id 0, the notice for the whole object, marks the value dirty. Notices for any
        // other property id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBlockedTextTitle(androidx.databinding.ObservableBoolean ViewModelShowBlockedTextTitle, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTooManyFactorsText(com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> ViewModelTooManyFactorsText, int fieldId) {
        // Same rule for slot 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapBlocked(androidx.databinding.ObservableBoolean ViewModelIsMapBlocked, int fieldId) {
        // Same rule for slot 3, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each output has a mask made of its own bit plus 0x10 (view model) and 0x40 (invalidate all).
     * The two text outputs also include 0x20 (context). The masks are: mapBlockedText 0x71,
     * showBlockedTextTitle 0x52, tooManyFactorsText 0x74, mapBlocked 0x58.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.individualmaps.view.IndividualMapsViewModel.PageViewModel viewModel = mViewModel;
        java.lang.String viewModelMapBlockedTextToString = null;
        com.caldaro.headache.common.android.TextResource viewModelTooManyFactorsTextGet = null;
        com.caldaro.headache.common.android.TextResource viewModelMapBlockedTextGet = null;
        android.content.Context context = mContext;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> viewModelMapBlockedText = null;
        java.lang.String tooManyFactorsTextSharedAndroidTextTextResourceToString = null;
        int viewModelShowBlockedTextTitleInvViewVISIBLEViewGONE = 0;
        int viewModelIsMapBlockedViewVISIBLEViewGONE = 0;
        com.caldaro.headache.common.view.databinding.ObservableNullableField<com.caldaro.headache.common.android.TextResource> viewModelTooManyFactorsText = null;
        androidx.databinding.ObservableBoolean viewModelShowBlockedTextTitle = null;
        boolean viewModelShowBlockedTextTitleInv = false;
        androidx.databinding.ObservableBoolean viewModelIsMapBlocked = null;
        boolean viewModelIsMapBlocked_Get = false;

        // 0x7f covers bits 0 to 6, the inputs. The whole read phase is skipped when none of them
        // is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapBlockedText
                        viewModelMapBlockedText = viewModel.getMapBlockedText();
                    }
                // Registering even a null observable drops the listener on whatever slot 0 held
                // before, so a replaced view model's field stops marking this binding dirty.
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


                if ((dirtyFlags & 0x52L) != 0) {
                    if(viewModelShowBlockedTextTitle != null) {
                        // read viewModel.showBlockedTextTitle.get()
                        viewModelShowBlockedTextTitleInv = viewModelShowBlockedTextTitle.get();
                    }
                    // Inverts the value that was read: get() true gives GONE, while false, or no
                    // observable to read, gives VISIBLE.
                    viewModelShowBlockedTextTitleInv = !viewModelShowBlockedTextTitleInv;
                    if((dirtyFlags & 0x52L) != 0) {
                        if(viewModelShowBlockedTextTitleInv) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    viewModelShowBlockedTextTitleInvViewVISIBLEViewGONE = ((viewModelShowBlockedTextTitleInv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tooManyFactorsText
                        viewModelTooManyFactorsText = viewModel.getTooManyFactorsText();
                    }
                updateRegistration(2, viewModelTooManyFactorsText);


                if (viewModelTooManyFactorsText != null) {
                    // read viewModel.tooManyFactorsText.get()
                    viewModelTooManyFactorsTextGet = viewModelTooManyFactorsText.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mapBlocked
                        viewModelIsMapBlocked = viewModel.isMapBlocked();
                    }
                // Slot 3 now follows the current mapBlocked observable.
                updateRegistration(3, viewModelIsMapBlocked);


                if ((dirtyFlags & 0x58L) != 0) {
                    if(viewModelIsMapBlocked != null) {
                        // read viewModel.mapBlocked.get()
                        viewModelIsMapBlocked_Get = viewModelIsMapBlocked.get();
                    }
                    if((dirtyFlags & 0x58L) != 0) {
                        if(viewModelIsMapBlocked_Get) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Example: isMapBlocked().set(true) reaches onFieldChange(3, ..., 0), which
                    // sets bit 0x8. Only mask 0x58 then matches, and mapBlockedLayout becomes
                    // VISIBLE while both texts stay as they are.
                    viewModelIsMapBlockedViewVISIBLEViewGONE = ((viewModelIsMapBlocked_Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Conversion runs after the read phase, so it uses the current context. A context-only
        // pass (0x20) still re-reads the TextResource here, because 0x20 is part of mask 0x71.
        if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModelMapBlockedTextGet != null) {
                        // read viewModel.mapBlockedText.get().toString(context)
                        viewModelMapBlockedTextToString = viewModelMapBlockedTextGet.toString(context);
                    }
        }
        if ((dirtyFlags & 0x74L) != 0) {
                    if (viewModelTooManyFactorsTextGet != null) {
                        // read viewModel.tooManyFactorsText.get().toString(context)
                        tooManyFactorsTextSharedAndroidTextTextResourceToString = viewModelTooManyFactorsTextGet.toString(context);
                    }
        }
        // A null observable or null value leaves the string null, and setText then clears the
        // view. The adapter skips the set when the text has not changed.
        if ((dirtyFlags & 0x71L) != 0) {

            // The mapBlockedText value is written to mapProgressView, which the parent class
            // holds.
            TextViewBindingAdapter.setText(this.mapProgressView, viewModelMapBlockedTextToString);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            TextViewBindingAdapter.setText(this.tooManyFactorsView, tooManyFactorsTextSharedAndroidTextTextResourceToString);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Both visibility writes happen only for their own masks, so a text-only change never
            // touches visibility.
            this.mapBlockedLayout.setVisibility(viewModelIsMapBlockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.blockedTextTitleView.setVisibility(viewModelShowBlockedTextTitleInvViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapBlockedText
        flag 1 (0x2L): viewModel.showBlockedTextTitle
        flag 2 (0x4L): viewModel.tooManyFactorsText
        flag 3 (0x8L): viewModel.mapBlocked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): context
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): !viewModel.showBlockedTextTitle.get() is false
        flag 8 (0x100L): !viewModel.showBlockedTextTitle.get() is true
        flag 9 (0x200L): viewModel.mapBlocked.get() is false
        flag 10 (0x400L): viewModel.mapBlocked.get() is true
    flag mapping end*/
}
