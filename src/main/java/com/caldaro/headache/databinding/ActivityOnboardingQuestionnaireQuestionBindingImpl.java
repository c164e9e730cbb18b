/*
 * Connects an onboarding question screen to its listener: three buttons share one click
 * dispatcher, and the toolbar receives the listener as its back listener. The constructor maps
 * sixteen views, creates the callbacks and calls invalidateAll. executeBindings then attaches the
 * click callbacks once and passes the listener to the toolbar whenever it changes. Clicks go
 * through _internalCallbackOnClick, which reads mListener at click time, so a new listener takes
 * effect without reattaching anything. mDirtyFlags is shared by the setters and the binding pass
 * and is only read or changed under the binding's lock.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds an onboarding question screen: the clear, information and back buttons and the toolbar
 * back button report to the listener.
 */
public class ActivityOnboardingQuestionnaireQuestionBindingImpl extends ActivityOnboardingQuestionnaireQuestionBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bindings are listed here. Slots 0 to 4 belong to the root, the
        // toolbar and the three buttons, whose tags are cleared after mapping.
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.sectionNameView, 6);
        sViewsWithIds.put(R.id.questionView, 7);
        sViewsWithIds.put(R.id.questionViewGradient, 8);
        sViewsWithIds.put(R.id.answerView, 9);
        sViewsWithIds.put(R.id.answerHintView, 10);
        sViewsWithIds.put(R.id.backNextButtons, 11);
        sViewsWithIds.put(R.id.nextQuestionButton, 12);
        sViewsWithIds.put(R.id.bottomSolidView, 13);
        sViewsWithIds.put(R.id.bottomGradientView, 14);
        sViewsWithIds.put(R.id.capturingUserActionsView, 15);
    }
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // values
    // inverse binding events

    public ActivityOnboardingQuestionnaireQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen views; no other layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingQuestionnaireQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the slots: for example, the toolbar comes from slot 1, the
        // info button from slot 2, the clear button from slot 3 and the back button from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            );
        // Clears the tags that these views carried while they were being mapped.
        this.questionRootView.setTag(null);
        this.toolbarView.setTag(null);
        this.infoButton.setTag(null);
        this.clearAnswerButton.setTag(null);
        this.backQuestionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 tell _internalCallbackOnClick which button fired: clear,
        // information and back respectively. The callbacks must exist before invalidateAll,
        // because the first pass attaches them.
        mCallback101 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        mCallback102 = new com.caldaro.headache.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the flag that attaches the click callbacks. The toolbar
                // check in executeBindings uses the mask 0x3, which includes this bit, so the
                // toolbar also receives the current listener.
                mDirtyFlags = 0x2L;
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
        // Id 9 is the only variable. Any other id returns false, telling the caller that nothing
        // was set.
        if (9 == variableId) {
            setListener((com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener Listener) {
        // Flag 0x1 only refreshes the toolbar. With dirty 0x1, 0x1 & 0x3 is nonzero but 0x1 & 0x2
        // is zero, so the click callbacks are not reattached.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first; the rebind request then schedules the pass that applies
        // the new listener.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass uses the same value even if setListener runs meanwhile.
        com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null as well when no listener has been set.
            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbarView, listener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the first pass or after invalidateAll, because the callback objects
            // never change.
            this.clearAnswerButton.setOnClickListener(mCallback100);
            this.infoButton.setOnClickListener(mCallback101);
            this.backQuestionButton.setOnClickListener(mCallback102);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids do nothing. Each case copies mListener to a local and skips the call
        // when it is null, so clicks that come before setListener are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onClearSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onInformationSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onBackSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
