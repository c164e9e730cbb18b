/*
 * Implements the toolbar binding by locating its views once, installing four fixed click callbacks
 * and routing each click to the current back, info or next listener. The constructor fills a
 * seven-slot array through mapBindings and then calls invalidateAll, so the first executeBindings
 * attaches the callbacks. Listener setters only store the value, set their dirty bit and request a
 * rebind. Each click reads the listener fields at that moment, so swapping a listener needs no
 * re-wiring. mDirtyFlags is read and reset under the instance lock, so a setter and a rebind pass
 * can interleave without losing a bit.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.generated.callback.OnClickListener;

public class ViewToolbarBindingImpl extends ViewToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found by resource id and placed in slots 5 and 6. mapBindings fills the
        // rest of the seven slots from the layout's binding tags, and there are no included
        // layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.rightButton, 6);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback72;
    @NonNull
    private final android.view.View.OnClickListener mCallback73;
    @NonNull
    private final android.view.View.OnClickListener mCallback70;
    @NonNull
    private final android.view.View.OnClickListener mCallback71;

    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns seven views, indexed as in sViewsWithIds and
        // the layout's tags. The private constructor below casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is: 0 toolbar root, 1 back button, 2 info icon, 3 right icon, 4 right text, 5
        // title, 6 right button container. The local field count is zero because no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The lookup tags are reset once mapping is done. setRootTag then ties this binding to the
        // root so a later bind() on the same view can find it.
        this.backButton.setTag("");
        this.infoIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rightText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 4);
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        // Sets the 0x8 bit so the first executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending listener bits are dropped. Nothing
                // is lost, because executeBindings acts only on 0x8 and the click path reads the
                // listener fields directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including listener bits that executeBindings never
            // acts on, until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id routes to its typed setter. A value of the wrong type fails the cast,
        // and an unknown id returns false so the caller knows nothing was set.
        if (10 == variableId) {
            setNextListener((com.caldaro.headache.register.presenter.NextSelectedListener) variable);
        }
        else if (8 == variableId) {
            setInfoListener((com.caldaro.headache.common.view.databinding.InformationSelectedListener) variable);
        }
        else if (2 == variableId) {
            setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextListener(@Nullable com.caldaro.headache.register.presenter.NextSelectedListener NextListener) {
        // The field is written before the flag is updated. notifyPropertyChanged(10) tells
        // observers of this binding, and requestRebind schedules executeBindings.
        this.mNextListener = NextListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInfoListener(@Nullable com.caldaro.headache.common.view.databinding.InformationSelectedListener InfoListener) {
        this.mInfoListener = InfoListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs concurrently sets its bit on
        // the fresh value and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.register.presenter.NextSelectedListener nextListener = mNextListener;
        com.caldaro.headache.common.view.databinding.InformationSelectedListener infoListener = mInfoListener;
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
        // Only the full-invalidate bit wires the callbacks, and a later listener change leaves
        // them in place. Example: setNextListener sets 0x1, so this block is skipped, and the
        // existing mCallback72 starts calling the new listener on the next click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback70);
            this.infoIcon.setOnClickListener(mCallback71);
            this.rightIcon.setOnClickListener(mCallback72);
            this.rightText.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // backListener
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
        // infoListener
        com.caldaro.headache.common.view.databinding.InformationSelectedListener infoListener = mInfoListener;
        // nextListener
        com.caldaro.headache.register.presenter.NextSelectedListener nextListener = mNextListener;
        // infoListener != null
        boolean infoListenerJavaLangObjectNotNull = false;
        // nextListener != null
        boolean nextListenerJavaLangObjectNull = false;
        // backListener != null
        boolean backListenerJavaLangObjectNotNull = false;
        // nextListener != null
        boolean nextListenerJavaLangObjectNotNull = false;



        // A null listener makes the click a no-op. Source 3 (right icon) and source 4 (right text)
        // both call onNextSelected, so tapping either part of the right button triggers the same
        // action.
        switch(sourceId) {
            case 1: {
                // backListener != null
                backListenerJavaLangObjectNotNull = (backListener) != (null);
                if (backListenerJavaLangObjectNotNull) {
                    backListener.onBackSelected();
                }
                break;
            }
            case 2: {
                // infoListener != null
                infoListenerJavaLangObjectNotNull = (infoListener) != (null);
                if (infoListenerJavaLangObjectNotNull) {
                    infoListener.onInformationSelected();
                }
                break;
            }
            case 3: {
                // nextListener != null
                nextListenerJavaLangObjectNotNull = (nextListener) != (null);
                if (nextListenerJavaLangObjectNotNull) {
                    nextListener.onNextSelected();
                }
                break;
            }
            case 4: {
                // nextListener != null
                nextListenerJavaLangObjectNull = (nextListener) != (null);
                if (nextListenerJavaLangObjectNull) {
                    nextListener.onNextSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextListener
        flag 1 (0x2L): infoListener
        flag 2 (0x4L): backListener
        flag 3 (0x8L): null
    flag mapping end*/
}
