/*
 * Declares the typed view references and two bindable variables, a ChangeGenderViewModel and a
 * ChangeGenderListener, for the gender-choice layout, and leaves their setters to a subclass.
 * Every static inflate and bind method resolves R.layout.activity_change_gender through
 * ViewDataBinding, substituting DataBindingUtil's default component when none is passed, and casts
 * the result to this type. The final view fields are filled once by the constructor from whatever
 * the subclass mapped, and the getters simply return the protected fields that the setters write.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.presenter.ChangeGenderListener;
import com.caldaro.headache.profile.view.ChangeGenderViewModel;

/**
 * Subclasses must implement setViewModel and setListener; nothing here reacts when the protected
 * variables change.
 */
public abstract class ActivityChangeGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatRadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * This field is separate from ViewDataBinding's own root view; the implementation fills it from
   * slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The implementation notifies property id 9 when the listener changes, but its setViewModel only
   * stores the value.
   */
  @Bindable
  protected ChangeGenderViewModel mViewModel;

  @Bindable
  protected ChangeGenderListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the gender
   * implementation passes 0.
   */
  protected ActivityChangeGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbFemale, AppCompatRadioButton rbMale, AppCompatRadioButton rbOther,
      RadioGroup rgGender, ConstraintLayout root, ToolbarView toolbar, TextView tvHeader,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.root = root;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable ChangeGenderViewModel viewModel);

  @Nullable
  public ChangeGenderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ChangeGenderListener listener);

  @Nullable
  public ChangeGenderListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true the inflated layout is added to root as
   * well as returned.
   */
  @NonNull
  public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here or in the two-argument form below, always with
    // R.layout.activity_change_gender.
    return ViewDataBinding.<ActivityChangeGenderBinding>inflateInternal(inflater, R.layout.activity_change_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityChangeGenderBinding>inflateInternal(inflater, R.layout.activity_change_gender, null, false, component);
  }

  @NonNull
  public static ActivityChangeGenderBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_change_gender.
    return (ActivityChangeGenderBinding)bind(component, view, R.layout.activity_change_gender);
  }
}
