/*
 * Binds the terms screen so that the accept switch and the continue button follow the view model's
 * hasAcceptedTerms ObservableBoolean. The toolbar back action goes to the listener, and two clicks
 * are routed to listener methods. Setters and observable changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits and applies only the groups of updates
 * they touch. Changes to the switch flow back through swAcceptTermsandroidCheckedAttrChanged into
 * the same ObservableBoolean, whose change notice triggers another rebind that re-reads it.
 */
package com.caldaro.headache.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldaro.headache.BR;
import com.caldaro.headache.R;

/**
 * Binds the terms and conditions screen: the accept switch is two-way with
 * viewModel.hasAcceptedTerms, which also enables the continue button; clicks go to the listener.
 */
public class ActivityTermsAndConditionsBindingImpl extends ActivityTermsAndConditionsBinding implements com.caldaro.headache.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView gets an id-based slot, 5. Slots 0 to 4 are the root, toolbar, switch,
        // text and button, in the order the constructor casts them.
        sViewsWithIds.put(R.id.webview, 5);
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
    // values
    // inverse binding events

    public ActivityTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which updateRegistration later uses
        // for hasAcceptedTerms.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.swAcceptTerms.setTag(null);
        this.tvAcceptTerms.setTag(null);
        this.btAcceptTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.caldaro.headache.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.caldaro.headache.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It falls inside both the 0xd and 0xa masks, so the
                // first pass after this call applies every binding.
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
        // Variable id 9 goes to setListener and id 17 to setViewModel; a value of the wrong type
        // fails with a ClassCastException at the cast.
        if (9 == variableId) {
            setListener((com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is the listener bit; only the toolbar group, mask 0xa, reacts to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside mask 0xd, so the next pass re-registers hasAcceptedTerms and reads
            // it from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, hasAcceptedTerms.
                return onChangeViewModelHasAcceptedTerms((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAcceptedTerms(androidx.databinding.ObservableBoolean ViewModelHasAcceptedTerms, int fieldId) {
        // Only a whole-object notification (BR._all), the kind ObservableBoolean.set sends, marks
        // the value dirty. Returning true tells the base class to schedule a rebind.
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
        // Reads the fields into locals once, so the whole pass works from one consistent pair of
        // values.
        com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener listener = mListener;
        com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasAcceptedTerms = null;
        boolean viewModelHasAcceptedTermsGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the value changed, the view model changed, or a full
        // rebind was asked for. For example, after only setViewModel, dirtyFlags is 0x4 and 0x4 &
        // 0xd is non-zero, so the switch and button refresh while the toolbar group (0xa) is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasAcceptedTerms()
                    viewModelHasAcceptedTerms = viewModel.getHasAcceptedTerms();
                }
                // Registering even a null result drops the observer from any earlier
                // ObservableBoolean, so an old view model can no longer dirty this binding.
                updateRegistration(0, viewModelHasAcceptedTerms);


                // With no view model or no ObservableBoolean, the value stays false, which leaves
                // the switch unchecked and the button disabled.
                if (viewModelHasAcceptedTerms != null) {
                    // read viewModel.getHasAcceptedTerms().get()
                    viewModelHasAcceptedTermsGet = viewModelHasAcceptedTerms.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAcceptTerms, viewModelHasAcceptedTermsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The continue button is enabled exactly when the terms are accepted.
            this.btAcceptTerms.setEnabled(viewModelHasAcceptedTermsGet);
        }
        // 0xa is 0x2 | 0x8, meaning the listener changed or a full rebind was asked for.
        if ((dirtyFlags & 0xaL) != 0) {

            com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, listener);
        }
        // Listeners are installed only on the full-rebind pass, because they read mListener and
        // mViewModel when they fire rather than when they are set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAcceptTerms.setOnClickListener(mCallback100);
            this.btAcceptTerms.setOnClickListener(mCallback101);
            // Passes no plain checked-change listener, only the inverse listener that writes the
            // switch state back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swAcceptTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, swAcceptTermsandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener listener = mListener;
                // A click that arrives with no listener set is dropped.
                if ((listener) != (null)) {
                    listener.onTermsAndConditionsSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.caldaro.headache.termsandconditions.presenter.TermsAndConditionsListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onContinueSelected();
                }
                break;
            }
        }
    }
    /**
     * Runs when the switch's checked state changes and stores the new value in hasAcceptedTerms.
     * That store fires onChangeViewModelHasAcceptedTerms, and the rebind that follows updates the
     * button's enabled state. If the view model or its field is null, the change is not stored.
     */
    private androidx.databinding.InverseBindingListener swAcceptTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getHasAcceptedTerms().get()
            //         is viewModel.getHasAcceptedTerms().set((boolean) callbackArg_0)
            boolean callbackArg_0 = swAcceptTerms.isChecked();
            // localize variables for thread safety
            com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel viewModel = mViewModel;
            androidx.databinding.ObservableBoolean viewModelHasAcceptedTerms = null;
            if ((viewModel) != (null)) {
                viewModelHasAcceptedTerms = viewModel.getHasAcceptedTerms();
                if ((viewModelHasAcceptedTerms) != (null)) {
                    viewModelHasAcceptedTerms.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.HasAcceptedTerms
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
