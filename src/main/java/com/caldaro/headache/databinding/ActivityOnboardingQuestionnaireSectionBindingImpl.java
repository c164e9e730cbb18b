/*
 * Connects an onboarding questionnaire section layout to an
 * OnboardingQuestionnaireSectionListener, sending the toolbar's back action and the accept
 * button's clicks to it. setListener and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and reapplies
 * only the bindings whose bits are set. The accept button gets one click callback, created in the
 * constructor, which reads the current listener at click time, so a new listener never needs the
 * button rebound.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds an onboarding section screen: the accept button and the toolbar back button report to the
 * listener.
 */
public class ActivityOnboardingQuestionnaireSectionBindingImpl extends ActivityOnboardingQuestionnaireSectionBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: progressView 3, iconView 4,
        // titleView 5 and descriptionView 6. The toolbar and accept button take slots 1 and 2
        // without being listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.descriptionView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // values
    // inverse binding events

    public ActivityOnboardingQuestionnaireSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and indices 1 to 6 used below; the size must exceed the
        // highest index read from bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingQuestionnaireSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.caldaro.headache.common.view.progress.ProgressView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.acceptButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright rather than OR-ing it in. executeBindings tests 0x3 for the
                // toolbar and 0x2 for the button, so this single bit makes both rebind.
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
        // Any other id returns false, telling the caller this layout holds no such variable.
        if (9 == variableId) {
            setListener((com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only 0x1, so the next pass rebinds the toolbar (0x1 & 0x3 is nonzero) but skips
            // the button (0x1 & 0x2 is zero). The button's callback already reads mListener on
            // each click.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the flags under the lock means bits set while this pass runs
            // start a new pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.acceptButton.setOnClickListener(mCallback100);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the one given to mCallback100; a click while no listener is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onAcceptSelected();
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
