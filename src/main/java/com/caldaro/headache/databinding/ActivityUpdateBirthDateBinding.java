/*
 * Declares the typed view holder for the update birth date screen: day and year text fields, a
 * month spinner, a toolbar, header texts and containers, plus three bindable variables for a next
 * listener, a back listener and an UpdateBirthDateViewModel. The setters are abstract so the
 * concrete subclass can record which variable changed and schedule a rebind, while the getters
 * only return the stored fields. The static factories inflate or bind the
 * activity_update_birth_date layout through the data binding library, with the default binding
 * component or an explicit one.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.view.UpdateBirthDateViewModel;
import com.caldaro.headache.register.presenter.NextSelectedListener;
import com.caldaro.headache.register.presenter.RegisterStepListener;

public abstract class ActivityUpdateBirthDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDay;

  @NonNull
  public final AppCompatEditText etYear;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatSpinner spMonth;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The subclass hands this to the toolbar as its next action whenever it changes or on a full
   * rebind; null is passed through as is.
   */
  @Bindable
  protected NextSelectedListener mNextListener;

  /**
   * The subclass passes this to the toolbar as its back action, under the same rules as the next
   * listener.
   */
  @Bindable
  protected RegisterStepListener mBackListener;

  /**
   * Supplies the observable day, year and month fields that the subclass copies into the views and
   * fills again from user edits.
   */
  @Bindable
  protected UpdateBirthDateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it passes three,
   * one for each birth date field.
   */
  protected ActivityUpdateBirthDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etDay, AppCompatEditText etYear,
      LinearLayout llFields, ConstraintLayout root, AppCompatSpinner spMonth, ToolbarView toolbar,
      TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDay = etDay;
    this.etYear = etYear;
    this.llFields = llFields;
    this.root = root;
    this.spMonth = spMonth;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setNextListener(@Nullable NextSelectedListener nextListener);

  @Nullable
  public NextSelectedListener getNextListener() {
    return mNextListener;
  }

  public abstract void setBackListener(@Nullable RegisterStepListener backListener);

  @Nullable
  public RegisterStepListener getBackListener() {
    return mBackListener;
  }

  /**
   * Replacing the view model makes the subclass reread all three fields and move its change
   * registrations to the new observables.
   */
  public abstract void setViewModel(@Nullable UpdateBirthDateViewModel viewModel);

  @Nullable
  public UpdateBirthDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, and layout params from the
    // root element are not applied against any container.
    return ViewDataBinding.<ActivityUpdateBirthDateBinding>inflateInternal(inflater, R.layout.activity_update_birth_date, null, false, component);
  }

  @NonNull
  public static ActivityUpdateBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here the parent supplies layout params, and attachToParent decides whether the root is also
    // added to it.
    return ViewDataBinding.<ActivityUpdateBirthDateBinding>inflateInternal(inflater, R.layout.activity_update_birth_date, parent, attachToParent, component);
  }

  public static ActivityUpdateBirthDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBirthDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this abstract
    // type.
    return (ActivityUpdateBirthDateBinding)bind(component, view, R.layout.activity_update_birth_date);
  }
}
