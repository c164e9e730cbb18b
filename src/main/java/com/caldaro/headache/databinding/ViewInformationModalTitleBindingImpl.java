/*
 * Concrete title binding that copies the current content item's text into titleView. setContent
 * stores the item, raises bit 0x1 and schedules a rebind, and invalidateAll raises bit 0x2.
 * executeBindings runs the single text update when either bit is set, reading content.getText()
 * and passing null when there is no item. No observables are registered, so a change inside the
 * item appears only after setContent or invalidateAll runs again.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewInformationModalTitleBindingImpl extends ViewInformationModalTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, titleView is found without one, and its tag is cleared in the
        // constructor once the field holds it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewInformationModalTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewInformationModalTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the one setContent reports through notifyPropertyChanged; any other id returns
        // false.
        if (4 == variableId) {
            setContent((com.caldaro.headache.common.view.information.InformationModalActivity.Item.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.caldaro.headache.common.view.information.InformationModalActivity.Item.Title Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the item's own fields are not observed.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.common.view.information.InformationModalActivity.Item.Title content = mContent;
        java.lang.String contentText = null;

        // 0x3 is content (0x1) or a full invalidation (0x2); for example, setContent(null) gives
        // dirtyFlags 0x1, content and contentText stay null and titleView gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (content != null) {
                        // read content.text
                        contentText = content.getText();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, contentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
