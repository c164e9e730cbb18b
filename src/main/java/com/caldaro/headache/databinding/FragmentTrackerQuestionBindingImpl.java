/*
 * Connects fragment_tracker_question to a QuestionTrackerListener and a QuestionTrackerViewModel.
 * The constructor maps 27 view slots, clears the tags of the seven clickable views and gives each
 * its own OnClickListener, numbered 1 to 7. executeBindings attaches those listeners once per full
 * invalidation and keeps the review button's enabled state in line with
 * viewModel.isReviewButtonEnabled. That ObservableBoolean is watched in local field 0: when it
 * changes, onFieldChange sets bit 0x1 and the next pass reads it again. Clicks come back through
 * _internalCallbackOnClick, which picks the listener method by source id.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds a tracker question page: the navigation, clear, link, review and add treatment buttons
 * report to the listener, and the review button is enabled by viewModel.isReviewButtonEnabled.
 */
public class FragmentTrackerQuestionBindingImpl extends FragmentTrackerQuestionBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 26 are views found only by id; slots 1 to 7 have no entry here and hold the
        // seven views this binding wires, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topNavigationView, 8);
        sViewsWithIds.put(R.id.leftIcon, 9);
        sViewsWithIds.put(R.id.navigationView, 10);
        sViewsWithIds.put(R.id.headerShadowView, 11);
        sViewsWithIds.put(R.id.questionView, 12);
        sViewsWithIds.put(R.id.bigIconView, 13);
        sViewsWithIds.put(R.id.titleView, 14);
        sViewsWithIds.put(R.id.titleSimpleView, 15);
        sViewsWithIds.put(R.id.answerView, 16);
        sViewsWithIds.put(R.id.answerHintView, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.questionOptionsRootView, 19);
        sViewsWithIds.put(R.id.footerShadowView, 20);
        sViewsWithIds.put(R.id.bottomView, 21);
        sViewsWithIds.put(R.id.nextQuestionButton, 22);
        sViewsWithIds.put(R.id.nextQuestionImageView, 23);
        sViewsWithIds.put(R.id.acceptButton, 24);
        sViewsWithIds.put(R.id.trackerBottomMedicationLayout, 25);
        sViewsWithIds.put(R.id.capturingUserActionsView, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    // values
    // inverse binding events

    public FragmentTrackerQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, 0 through 26, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is kept for the review-enabled ObservableBoolean; the slots
        // below follow the superclass's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.caldaro.headache.common.view.drawer.OpenDrawerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.infoButton.setTag(null);
        this.clearAnswerButton.setTag(null);
        this.trackerLinkView.setTag(null);
        this.trackerReviewButton.setTag(null);
        this.trackerLinkEditTreatment.setTag(null);
        this.trackerFabButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // Each callback carries its source id, which _internalCallbackOnClick switches on; id 2
        // goes to the info button in executeBindings.
        mCallback101 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        mCallback102 = new com.caldaro.headache.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.caldaro.headache.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.caldaro.headache.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.caldaro.headache.generated.callback.OnClickListener(this, 6);
        mCallback106 = new com.caldaro.headache.generated.callback.OnClickListener(this, 7);
        // Queues the first pass with bit 0x8 alone, which attaches the listeners and also
        // evaluates the review state, since 0x8 is inside mask 0xd.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is enough here because every branch of executeBindings includes that bit.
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
        // 9 and 17 are the BR ids for listener and viewModel; any other id returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.tracker.presenter.QuestionTrackerListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.tracker.view.QuestionTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.tracker.presenter.QuestionTrackerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask below; callbacks read mListener at click time, so a new
            // listener takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.tracker.view.QuestionTrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls within mask 0xd, so the next pass reads the new viewModel's review flag
            // and moves the watch to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds whatever updateRegistration(0, …) last registered, which is
                // always the review-enabled ObservableBoolean.
                return onChangeViewModelIsReviewButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReviewButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsReviewButtonEnabled, int fieldId) {
        // Only whole-object notices set 0x1 and return true, which lets ViewDataBinding schedule a
        // rebind; other field ids return false and are dropped.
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
        // Read once into a local, so the whole pass uses one viewModel even if setViewModel runs
        // in the meantime.
        com.caldaro.headache.tracker.view.QuestionTrackerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsReviewButtonEnabled = null;
        boolean viewModelIsReviewButtonEnabledGet = false;

        // 0xd is 0x1 | 0x4 | 0x8: the observable fired, the viewModel was replaced, or everything
        // was invalidated. A listener-only change (0x2 & 0xd = 0) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReviewButtonEnabled()
                    viewModelIsReviewButtonEnabled = viewModel.isReviewButtonEnabled();
                }
                // Moves the watch to the current observable. With a null viewModel it registers
                // null, so the previous observable is no longer watched and the value stays false.
                updateRegistration(0, viewModelIsReviewButtonEnabled);


                // Without an observable, the default false stands.
                if (viewModelIsReviewButtonEnabled != null) {
                    // read viewModel.isReviewButtonEnabled().get()
                    viewModelIsReviewButtonEnabledGet = viewModelIsReviewButtonEnabled.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a viewModel whose flag is true gives setEnabled(true); a later pass after
            // setViewModel(null) gives setEnabled(false).
            this.trackerReviewButton.setEnabled(viewModelIsReviewButtonEnabledGet);
        }
        // Click wiring happens only on full invalidation; the callbacks are final, so later passes
        // can leave them attached.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids follow this order: 1 back, 2 info, 3 clear answer, 4 link, 5 review, 6
            // edit-treatment link, 7 fab.
            this.backButton.setOnClickListener(mCallback100);
            this.infoButton.setOnClickListener(mCallback101);
            this.clearAnswerButton.setOnClickListener(mCallback102);
            this.trackerLinkView.setOnClickListener(mCallback103);
            this.trackerReviewButton.setOnClickListener(mCallback104);
            this.trackerLinkEditTreatment.setOnClickListener(mCallback105);
            this.trackerFabButton.setOnClickListener(mCallback106);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case numbers match the ids given to the callbacks; whenever mListener is null, every
            // case does nothing.
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.tracker.presenter.QuestionTrackerListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onBackSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldaro.headache.tracker.presenter.QuestionTrackerListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onShowInformationSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.caldaro.headache.tracker.presenter.QuestionTrackerListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onClearAnswerSelected();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.caldaro.headache.tracker.presenter.QuestionTrackerListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onLinkSelected();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.caldaro.headache.tracker.presenter.QuestionTrackerListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onReviewSelected();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.caldaro.headache.tracker.presenter.QuestionTrackerListener listener = mListener;
                if ((listener) != (null)) {
                    // The edit-treatment link (id 6) calls onEditTreatmentSelected, while the fab
                    // (id 7) calls onAddTreatmentSelected.
                    listener.onEditTreatmentSelected();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.caldaro.headache.tracker.presenter.QuestionTrackerListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onAddTreatmentSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReviewButtonEnabled
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
