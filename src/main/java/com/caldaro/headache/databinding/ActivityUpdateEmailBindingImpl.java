/*
 * Binds the update-email screen through a 64-bit dirty mask. Each setter and each observed
 * LiveData change sets one bit, requestRebind schedules executeBindings, and executeBindings
 * copies and clears the mask under the lock, then refreshes only the views whose inputs are dirty.
 * Text flows both ways: the view model's newEmail and confirmNewEmail SingleLiveData values are
 * pushed into the two edit texts. Text watchers, attached once, call the inverse listeners, which
 * write edited text back with setValue. The toolbar receives the back and next listeners.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityUpdateEmailBindingImpl extends ActivityUpdateEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get fixed slots in the bindings array: the
    // header at 4 and the subtitle at 5. sIncludes is null because no layout is included.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header, 4);
    sViewsWithIds.put(R.id.tv_subtitle, 5);
  }

  public ActivityUpdateEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots from the view tree: 0 is the root layout, 1 the toolbar, 2 the
    // new email field, 3 the confirm field, and 4 and 5 the two text views, matching the casts in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityUpdateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observable slots, which onFieldChange sees as local field ids 0 and 1.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Once the views are mapped, the tags that let mapBindings find the bound views are cleared.
    this.etConfirmNewEmailAddress.setTag(null);
    this.etNewEmailAddress.setTag(null);
    this.root.setTag(null);
    this.toolbar.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the 0x20 flag alone; every mask tested
    // in executeBindings contains 0x20, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any other pending bit is dropped; 0x20 alone selects every
      // branch of executeBindings, so nothing is skipped.
      mDirtyFlags = 0x20L;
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
    // Ids 10, 2 and 17 are the ids the setters pass to notifyPropertyChanged; any other id returns
    // false, and a value of the wrong type throws ClassCastException.
    if (10 == variableId) {
      setNextListener((com.caldaro.headache.register.presenter.NextSelectedListener) variable);
    }
    else if (2 == variableId) {
      setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
    }
    else if (17 == variableId) {
      setViewModel((com.caldaro.headache.profile.view.UpdateEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNextListener(@Nullable com.caldaro.headache.register.presenter.NextSelectedListener NextListener) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // listener; bit 0x4 is tested only in the 0x24 mask that updates the toolbar.
    this.mNextListener = NextListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
    this.mBackListener = BackListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.caldaro.headache.profile.view.UpdateEmailViewModel ViewModel) {
    // Bit 0x10 lies in both the 0x31 and 0x32 masks, so a new view model makes executeBindings
    // re-read and re-register both email LiveData values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for newEmail, 1 for
    // confirmNewEmail. Returning true asks for a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNewEmail((com.shopify.livedataktx.SingleLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelConfirmNewEmail((com.shopify.livedataktx.SingleLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNewEmail(com.shopify.livedataktx.SingleLiveData<java.lang.String> ViewModelNewEmail, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the slot dirty; other ids are ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewModelConfirmNewEmail(com.shopify.livedataktx.SingleLiveData<java.lang.String> ViewModelConfirmNewEmail, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives while the views are
    // being updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldaro.headache.register.presenter.NextSelectedListener nextListener = mNextListener;
    com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
    com.caldaro.headache.profile.view.UpdateEmailViewModel viewModel = mViewModel;
    java.lang.String viewModelConfirmNewEmailGetValue = null;
    com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelNewEmail = null;
    com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelConfirmNewEmail = null;
    java.lang.String viewModelNewEmailGetValue = null;

    // 0x31 is newEmail 0x1 plus viewModel 0x10 plus the initial 0x20; for example, a setViewModel
    // call leaves 0x10, and 0x10 & 0x31 is non-zero, so this branch runs.
    if ((dirtyFlags & 0x31L) != 0) {



        if (viewModel != null) {
          // read viewModel.newEmail
          viewModelNewEmail = viewModel.getNewEmail();
        }
        // Runs even when the LiveData is null, so slot 0 follows the current view model and stops
        // observing the LiveData it replaced.
        updateLiveDataRegistration(0, viewModelNewEmail);


        // A null view model or a null LiveData leaves the text null.
        if (viewModelNewEmail != null) {
          // read viewModel.newEmail.getValue()
          viewModelNewEmailGetValue = viewModelNewEmail.getValue();
        }
    }
    // 0x32 is confirmNewEmail 0x2 plus viewModel 0x10 plus the initial 0x20.
    if ((dirtyFlags & 0x32L) != 0) {



        if (viewModel != null) {
          // read viewModel.confirmNewEmail
          viewModelConfirmNewEmail = viewModel.getConfirmNewEmail();
        }
        updateLiveDataRegistration(1, viewModelConfirmNewEmail);


        if (viewModelConfirmNewEmail != null) {
          // read viewModel.confirmNewEmail.getValue()
          viewModelConfirmNewEmailGetValue = viewModelConfirmNewEmail.getValue();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // TextViewBindingAdapter.setText returns early when the text is already equal, so a value
      // that came from the field through the inverse listener does not rewrite the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewEmailAddress, viewModelConfirmNewEmailGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // The watchers are attached only on the initial pass because the inverse listeners never
      // change; each one passes text edits back to the view model.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewEmailAddressandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewEmailAddressandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewEmailAddress, viewModelNewEmailGetValue);
    }
    // 0x28 is backListener plus the initial flag, and 0x24 is nextListener plus the initial flag;
    // ToolbarViewKt receives each listener, and the value is passed even when it is null.
    if ((dirtyFlags & 0x28L) != 0) {

      com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, backListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.toolbar, nextListener);
    }
  }
  /**
   * Runs after each edit of the confirm field. It reads the field's text and writes it into
   * confirmNewEmail through setValue, which notifies that LiveData's observers. If the view model
   * or the LiveData is null, the edit is not stored.
   */
  private InverseBindingListener etConfirmNewEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.confirmNewEmail.getValue()
      //         is viewModel.confirmNewEmail.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmNewEmailAddress);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.caldaro.headache.profile.view.UpdateEmailViewModel viewModel = mViewModel;
      // viewModel.confirmNewEmail != null
      boolean viewModelConfirmNewEmailJavaLangObjectNull = false;
      // viewModel.confirmNewEmail
      com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelConfirmNewEmail = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelConfirmNewEmail = viewModel.getConfirmNewEmail();

        viewModelConfirmNewEmailJavaLangObjectNull = (viewModelConfirmNewEmail) != (null);
        if (viewModelConfirmNewEmailJavaLangObjectNull) {




          viewModelConfirmNewEmail.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same as the confirm listener, but it reads etNewEmailAddress and writes into newEmail, the
   * LiveData watched in slot 0.
   */
  private InverseBindingListener etNewEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.newEmail.getValue()
      //         is viewModel.newEmail.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewEmailAddress);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.newEmail != null
      boolean viewModelNewEmailJavaLangObjectNull = false;
      // viewModel.newEmail
      com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelNewEmail = null;
      // viewModel
      com.caldaro.headache.profile.view.UpdateEmailViewModel viewModel = mViewModel;


      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelNewEmail = viewModel.getNewEmail();

        // viewModel.newEmail != null
        viewModelNewEmailJavaLangObjectNull = (viewModelNewEmail) != (null);
        if (viewModelNewEmailJavaLangObjectNull) {




          viewModelNewEmail.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.newEmail
      flag 1 (0x2L): viewModel.confirmNewEmail
      flag 2 (0x4L): nextListener
      flag 3 (0x8L): backListener
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
