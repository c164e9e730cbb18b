/*
 * Drives the daily reminder layout from its bound variables. Each setter stores a value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings later consumes those bits and pushes
 * only the affected values into the views. The view model's isActive and timeAnswer observables
 * are registered as local fields 0 and 1, so their changes return through onFieldChange as dirty
 * bits too. Two-way binding runs the other way: the switch and time-text listeners write user
 * edits back into the same observables. A click on the time text reaches the reminder listener
 * through _internalCallbackOnClick.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

public class ActivityDailyReminderBindingImpl extends ActivityDailyReminderBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, with title_text in slot 4 and
        // subtitle_text in slot 5 of the array mapBindings fills; slots 0 to 3 hold the root,
        // toolbar, switch and time text that the constructor treats as bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click handler for timeView, built with source id 1 so clicks come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    // writes the switch state back into viewModel.isActive
    private androidx.databinding.InverseBindingListener switchButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = switchButton.isChecked();
            com.caldaro.headache.profile.view.DailyReminderViewModel viewModel = mViewModel;
            // The switch state is read first but written only when both the view model and its
            // isActive observable exist; if either is null the toggle is dropped.
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelIsActive = viewModel.isActive();
                if (viewModelIsActive != null) {
                    viewModelIsActive.set(checked);
                }
            }
        }
    };
    // writes the time text back into viewModel.timeAnswer
    private androidx.databinding.InverseBindingListener timeViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as a String so it can go straight into the ObservableField<String>.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeView);
            com.caldaro.headache.profile.view.DailyReminderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTimeAnswer = viewModel.getTimeAnswer();
                if (viewModelTimeAnswer != null) {
                    viewModelTimeAnswer.set(text);
                }
            }
        }
    };

    public ActivityDailyReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, toolbar, switch, time text, title text and subtitle text, matching the
        // indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDailyReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: isActive at id 0 and timeAnswer at id 1, the
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags were only needed to locate these views during mapBindings, so they are cleared once
        // the references are held.
        this.dailyReminderToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        this.timeView.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback24 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback24 is created, because the full pass it schedules installs that
        // callback on timeView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings contains 0x40, so
                // one pass refreshes all views and installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 2, 9 and 17 select nextListener, backListener, listener and viewModel; any other
        // id changes nothing and returns false, and a value of the wrong type fails at the cast
        // with ClassCastException.
        if (10 == variableId) {
            setNextListener((com.caldaro.headache.register.presenter.NextSelectedListener) variable);
        }
        else if (2 == variableId) {
            setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
        }
        else if (9 == variableId) {
            setListener((com.caldaro.headache.profile.presenter.DailyReminderListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.profile.view.DailyReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextListener(@Nullable com.caldaro.headache.register.presenter.NextSelectedListener NextListener) {
        this.mNextListener = NextListener;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-run only the toolbar next-listener block (mask 0x44).
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's own property 10 are told before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            // Bit 0x8 is tested only by the back-listener mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.caldaro.headache.profile.presenter.DailyReminderListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings: the listener is read only when the time
            // text is clicked, so setting it updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.caldaro.headache.profile.view.DailyReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x61 and 0x62, so a new view model re-reads both observables
            // and refreshes switch and time text; for example 0x20 & 0x61 = 0x20, which is
            // non-zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateRegistration, 0 for isActive and
        // 1 for timeAnswer; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTimeAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsActive(androidx.databinding.ObservableBoolean ViewModelIsActive, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and returning true tells the base
        // class a rebind is needed; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeAnswer, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsActive = null;
        com.caldaro.headache.profile.presenter.DailyReminderListener listener = mListener;
        com.caldaro.headache.register.presenter.NextSelectedListener nextListener = mNextListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeAnswer = null;
        boolean viewModelIsActiveGet = false;
        java.lang.String viewModelTimeAnswerGet = null;
        com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
        com.caldaro.headache.profile.view.DailyReminderViewModel viewModel = mViewModel;

        // 0x63 joins both observable bits, the view-model bit and the full-refresh bit; the inner
        // masks split them, so a change to isActive alone (0x1) passes 0x61 but not 0x62 and
        // re-reads only the switch value.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isActive
                        viewModelIsActive = viewModel.isActive();
                    }
                    // Re-registers local field 0 on the current observable, so swapping the view
                    // model moves observation to the new isActive; a null here removes the old
                    // registration.
                    updateRegistration(0, viewModelIsActive);
                // With no view model or no isActive, viewModelIsActiveGet stays false and the
                // switch is set off.
                if (viewModelIsActive != null) {
                    // read viewModel.isActive.get()
                    viewModelIsActiveGet = viewModelIsActive.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTimeAnswer()
                        viewModelTimeAnswer = viewModel.getTimeAnswer();
                    }
                    // Same for field 1; a missing timeAnswer leaves viewModelTimeAnswerGet null,
                    // and that null is what setText receives.
                    updateRegistration(1, viewModelTimeAnswer);
                if (viewModelTimeAnswer != null) {
                    // read viewModel.getTimeAnswer().get()
                    viewModelTimeAnswerGet = viewModelTimeAnswer.get();
                }
            }
        }
        // Toolbar listeners are pushed only when their own variable changes or on a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.dailyReminderToolbar, backListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.dailyReminderToolbar, nextListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelIsActiveGet);
        }
        // Listeners and the click handler are installed only on the full pass; the inverse
        // listeners read mViewModel when they fire, so a later view model needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchButtonandroidCheckedAttrChanged);
            this.timeView.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeAnswerGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.caldaro.headache.profile.presenter.DailyReminderListener listener = mListener;



        // mListener is read once into a local so a concurrent setListener(null) cannot null it
        // between check and call; sourceId is not consulted because mCallback24 is the only
        // callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // listener.onTimeSelected()
            listener.onTimeSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isActive
        flag 1 (0x2L): viewModel.timeAnswer
        flag 2 (0x4L): nextListener
        flag 3 (0x8L): backListener
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
