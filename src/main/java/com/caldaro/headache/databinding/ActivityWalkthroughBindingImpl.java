/*
 * Connects the walkthrough layout's views to a WalkthroughListener, so the skip and get-started
 * buttons report taps to it. The constructor finds the views, builds two click callbacks numbered
 * 1 and 2, and requests a full rebind. executeBindings then attaches those callbacks to the
 * buttons. A tap comes back through _internalCallbackOnClick, which reads the listener only at
 * that moment, so replacing the listener never requires rewiring the buttons. mDirtyFlags, guarded
 * by synchronizing on this, records what still has to be rebound.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the walkthrough screen: skip and get started report to the listener.
 */
public class ActivityWalkthroughBindingImpl extends ActivityWalkthroughBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager and the indicator, which have no bound expressions, are looked up by id,
        // at slots 3 and 4. The root and both buttons fill slots 0 to 2 through their binding
        // tags.
        sViewsWithIds.put(R.id.walkthroughViewPager, 3);
        sViewsWithIds.put(R.id.pageIndicatorView, 4);
    }
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // values
    // inverse binding events

    public ActivityWalkthroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 skip button, 2 get-started button, 3 pager, 4 page indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rd.PageIndicatorView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the binding tags that were used to find these views during mapping.
        this.root.setTag(null);
        this.skipButton.setTag(null);
        this.walkthroughGetStartedButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // The callback id decides which listener method _internalCallbackOnClick calls: 1 means
        // skip, 2 means get started.
        mCallback101 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single full-rebind bit 0x2.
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
        // Only id 9 is accepted and passed to setListener. Any other id leaves the state alone and
        // returns false.
        if (9 == variableId) {
            setListener((com.caldaro.headache.walkthrough.presenter.WalkthroughListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.walkthrough.presenter.WalkthroughListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets 0x1, but executeBindings tests only 0x2, so a new listener causes no view work.
            // Clicks still pick it up because the callbacks read mListener when they run.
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
            // Takes a snapshot of the flags and clears them under the lock, so anything marked
            // dirty while the views are updated waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind (0x2), such as the one the constructor requests. Each
            // button is therefore wired once, with a callback object that never changes.
            this.skipButton.setOnClickListener(mCallback100);
            this.walkthroughGetStartedButton.setOnClickListener(mCallback101);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.walkthrough.presenter.WalkthroughListener listener = mListener;
                // The field is copied once, so a setListener on another thread cannot null it
                // between the check and the call. With no listener set, the tap is ignored.
                if ((listener) != (null)) {
                    listener.onSkipSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldaro.headache.walkthrough.presenter.WalkthroughListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onGetStartedButtonTapped();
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
