/*
 * Connects the diary fragment's views to a DiaryViewModel and a DiaryListener. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and applies only the parts they cover.
 * The toolbar's today text follows the view model's todayCalendarDay LiveData, which is
 * re-registered on each pass. The go-to-today button routes through one shared click callback that
 * reads the current listener at click time.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDiaryBindingImpl extends FragmentDiaryBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id into slots 3 to 9. Slots 0 to 2 hold
        // the tagged root, button and text view, which is why only those three get their tags
        // cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361921, 3);
        sViewsWithIds.put(2131362714, 4);
        sViewsWithIds.put(2131362617, 5);
        sViewsWithIds.put(2131362173, 6);
        sViewsWithIds.put(2131362616, 7);
        sViewsWithIds.put(2131362620, 8);
        sViewsWithIds.put(2131362618, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public FragmentDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the todayCalendarDay LiveData and slot 1 to the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldaro.headache.diary.view.calendar.CalendarView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.caldaro.headache.common.view.drawer.OpenDrawerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.caldaro.headache.common.view.viewpager.ConfigurableSwipeViewPager) bindings[4]
            );
        this.contentFrame.setTag(null);
        this.goToTodayButton.setTag(null);
        this.toolbarTodayTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // mCallback43 must exist before this first pass, because executeBindings attaches it when
        // flag 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. Both masks in executeBindings include it (0xb is
                // 0x1 | 0x2 | 0x8), so the next pass sets both the click listener and the text.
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
        // A wrong object type for either id throws ClassCastException from the cast. Unknown ids
        // return false and change nothing.
        if (9 == variableId) {
            setListener((com.caldaro.headache.diary.presenter.DiaryListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.diary.view.DiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.diary.presenter.DiaryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x4 is in neither executeBindings mask, so this pass changes no view. A new
            // listener still takes effect because the click callback reads mListener each time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.diary.view.DiaryViewModel ViewModel) {
        // Registers the model in observable slot 1 so its change notifications reach
        // onFieldChange. Passing null drops the previous registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the LiveData registered in executeBindings. A true result tells
                // the caller to schedule a rebind.
                return onChangeViewModelTodayCalendarDay((com.shopify.livedataktx.SingleLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.caldaro.headache.diary.view.DiaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTodayCalendarDay(com.shopify.livedataktx.SingleLiveData<java.lang.String> ViewModelTodayCalendarDay, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the text dirty. Other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.caldaro.headache.diary.view.DiaryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldaro.headache.diary.presenter.DiaryListener listener = mListener;
        com.caldaro.headache.diary.view.DiaryViewModel viewModel = mViewModel;
        java.lang.String viewModelTodayCalendarDay = null;
        com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelTodayCalendarDay1 = null;

        // Example: after setViewModel the flags are 0x2. 0x2 & 0xb is 0x2, so the text is reread,
        // while 0x2 & 0x8 is 0, so the click listener is not set again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.todayCalendarDay
                    viewModelTodayCalendarDay1 = viewModel.getTodayCalendarDay();
                }
                // Runs even when the model is null, so the observer on an earlier LiveData is
                // removed. LiveData is only observed while a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelTodayCalendarDay1);


                if (viewModelTodayCalendarDay1 != null) {
                    // read viewModel.todayCalendarDay.getValue()
                    viewModelTodayCalendarDay = viewModelTodayCalendarDay1.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.goToTodayButton.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model, null LiveData or null value leaves viewModelTodayCalendarDay null, and
            // the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTodayTv, viewModelTodayCalendarDay);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        com.caldaro.headache.diary.presenter.DiaryListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // sourceId is not checked because this binding creates only one callback, id 1. A null
        // listener makes the click a no-op.
        if (listenerJavaLangObjectNull) {




            listener.onGoToTodaySelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.todayCalendarDay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
