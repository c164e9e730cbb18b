/*
 * Keeps the change-password form in sync with ChangePasswordViewModel in both directions and wires
 * the toolbar's back and next listeners. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * just the affected values, pushes them into the views and re-registers observers. Text typed into
 * the three fields flows back through InverseBindingListener objects that write it into the
 * matching SingleLiveData. The constructor ends with invalidateAll, so the first pass installs the
 * text watchers and applies every value.
 */
package com.caldaro.headache.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  /**
   * There are no included layouts, so mapBindings resolves only views inside this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression get fixed slots 5 to 7. Slots 0 to 4 are filled for
   * the tagged root, toolbar and three edit fields that the constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sv_change_pass, 5);
    sViewsWithIds.put(R.id.tv_header, 6);
    sViewsWithIds.put(R.id.tv_subtitle, 7);
  }

  /**
   * Runs when the confirm field's text changes and copies that text into
   * viewModel.confirmNewPassword. If the view model or its LiveData is null, the edit is dropped,
   * so nothing reaches the model before setViewModel is called.
   */
  private androidx.databinding.InverseBindingListener etConfirmNewEmailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.confirmNewPassword.getValue()
          //         is viewModelConfirmNewPassword.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmNewEmailAddress);
          // Copied to a local so the null check and the write use the same view model instance.
          com.caldaro.headache.profile.view.ChangePasswordViewModel viewModel = mViewModel;
          if (viewModel != null) {
              com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
              if (viewModelConfirmNewPassword != null) {
                  viewModelConfirmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  /**
   * Same pattern as the confirm field, feeding viewModel.currentPassword.
   */
  private androidx.databinding.InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.currentPassword.getValue()
          //         is viewModelCurrentPassword.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword);
          com.caldaro.headache.profile.view.ChangePasswordViewModel viewModel = mViewModel;
          if (viewModel != null) {
              com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelCurrentPassword = viewModel.getCurrentPassword();
              if (viewModelCurrentPassword != null) {
                  viewModelCurrentPassword.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  /**
   * Same pattern again, feeding viewModel.newPassword.
   */
  private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.newPassword.getValue()
          //         is viewModelNewPassword.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
          com.caldaro.headache.profile.view.ChangePasswordViewModel viewModel = mViewModel;
          if (viewModel != null) {
              com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelNewPassword = viewModel.getNewPassword();
              if (viewModelNewPassword != null) {
                  viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated hierarchy and fills an 8-slot array: tagged views go in by
    // their tag index, and the views listed in sViewsWithIds go in by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots, one for each LiveData registered in executeBindings
    // under ids 0, 1 and 2.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ScrollView) bindings[5]
        , (com.caldaro.headache.common.view.toolbar.ToolbarView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clearing the tags after mapping frees the tag property for normal use. The three views found
    // by id are not in this list.
    this.etConfirmNewEmailAddress.setTag(null);
    this.etCurrentPassword.setTag(null);
    this.etNewPassword.setTag(null);
    this.root.setTag(null);
    this.toolbar.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Field initializers, including the three inverse listeners, have already run by this point,
    // so the first pass can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x40 is in every mask executeBindings
        // tests. That one bit forces every read and every view update, including the text watchers
        // that only the 0x40 bit installs.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the ones each setter passes to notifyPropertyChanged. An unknown id leaves
    // state untouched and returns false. A wrong object type for a known id fails at the cast.
    if (10 == variableId) {
      setNextListener((com.caldaro.headache.register.presenter.NextSelectedListener) variable);
    }
    else if (2 == variableId) {
      setBackListener((com.caldaro.headache.common.view.databinding.BackSelectedListener) variable);
    }
    else if (17 == variableId) {
      setViewModel((com.caldaro.headache.profile.view.ChangePasswordViewModel) variable);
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
      // 0x8 is outside the 0x67 mask, so this pass updates only the toolbar's next listener and
      // leaves the text fields alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setBackListener(@Nullable com.caldaro.headache.common.view.databinding.BackSelectedListener BackListener) {
    this.mBackListener = BackListener;
    synchronized(this) {
      // 0x10 reaches only the 0x50 toolbar update, so the back listener is re-applied without
      // touching the text fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.caldaro.headache.profile.view.ChangePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of the 0x61, 0x62 and 0x64 masks, so a new view model re-reads all three
      // LiveData values and moves the observers to its objects.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is confirm, 1 is new and 2
    // is current password. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConfirmNewPassword((com.shopify.livedataktx.SingleLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNewPassword((com.shopify.livedataktx.SingleLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCurrentPassword((com.shopify.livedataktx.SingleLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConfirmNewPassword(com.shopify.livedataktx.SingleLiveData<java.lang.String> ViewModelConfirmNewPassword, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, a change of the whole LiveData value, counts. Returning true makes the
      // base class schedule a rebind for bit 0x1.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelNewPassword(com.shopify.livedataktx.SingleLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
    switch (fieldId) {
      // Same rule as for the confirm field, marking bit 0x2.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPassword(com.shopify.livedataktx.SingleLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
    switch (fieldId) {
      // Same rule again, marking bit 0x4.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldaro.headache.register.presenter.NextSelectedListener nextListener = mNextListener;
    com.caldaro.headache.common.view.databinding.BackSelectedListener backListener = mBackListener;
    com.caldaro.headache.profile.view.ChangePasswordViewModel viewModel = mViewModel;
    java.lang.String viewModelNewPasswordGetValue = null;
    com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelNewPassword = null;
    java.lang.String viewModelCurrentPasswordGetValue = null;
    com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelConfirmNewPassword = null;
    com.shopify.livedataktx.SingleLiveData<java.lang.String> viewModelCurrentPassword = null;
    java.lang.String viewModelConfirmNewPasswordGetValue = null;

    // 0x67 covers the three LiveData bits, the view model bit and invalidate-all. Listener-only
    // changes (0x8, 0x10) skip every LiveData read.
    if ((dirtyFlags & 0x67L) != 0) {

        // read viewModel.getConfirmNewPassword().getValue()
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
            }
            // Registration runs even when the LiveData is null. This drops the observer on the
            // previous object, so a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelConfirmNewPassword);
            if (viewModelConfirmNewPassword != null) {
                viewModelConfirmNewPasswordGetValue = viewModelConfirmNewPassword.getValue();
            }
        }
        // read viewModel.getNewPassword().getValue()
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                viewModelNewPassword = viewModel.getNewPassword();
            }
            updateLiveDataRegistration(1, viewModelNewPassword);
            if (viewModelNewPassword != null) {
                viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
            }
        }
        // read viewModel.getCurrentPassword().getValue()
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                viewModelCurrentPassword = viewModel.getCurrentPassword();
            }
            updateLiveDataRegistration(2, viewModelCurrentPassword);
            if (viewModelCurrentPassword != null) {
                viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
            }
        }
    }
        // Applied under the same mask as the read. The adapter's setText skips text equal to what
        // the view already shows, so echoing back a value that came from typing does not start
        // another round.
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewEmailAddress, viewModelConfirmNewPasswordGetValue);
            }
        // Watchers are installed only on invalidate-all passes, because the inverse listener
        // objects never change.
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewEmailAddressandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, viewModelCurrentPasswordGetValue);
            }
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGetValue);
            }
        // 0x50 means backListener or invalidate-all. A null listener is handed to the toolbar as
        // is.
        if ((dirtyFlags & 0x50L) != 0) {
                com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setBackListener(this.toolbar, backListener);
            }
        // 0x48 means nextListener or invalidate-all.
        if ((dirtyFlags & 0x48L) != 0) {
                com.caldaro.headache.common.view.toolbar.ToolbarViewKt.setNextListener(this.toolbar, nextListener);
            }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.confirmNewPassword
      flag 1 (0x2L): viewModel.newPassword
      flag 2 (0x4L): viewModel.currentPassword
      flag 3 (0x8L): nextListener
      flag 4 (0x10L): backListener
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
