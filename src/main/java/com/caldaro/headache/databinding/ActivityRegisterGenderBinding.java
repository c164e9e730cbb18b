/*
 * Declares the typed handle for the register-gender layout. It holds final references to the
 * toolbar, the progress view, the header texts, three selectable option rows (female, male,
 * other), each with an image and a label, and the included next-button binding. Two bindable
 * variables, a gender view model and a gender listener, are read through the getters here and set
 * through abstract setters that the concrete subclass supplies. The static inflate and bind
 * methods reach activity_register_gender through ViewDataBinding, using the default component
 * unless one is given.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.progress.ProgressView;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.register.presenter.RegisterGenderListener;
import com.caldaro.headache.register.view.RegisterGenderViewModel;

public abstract class ActivityRegisterGenderBinding extends ViewDataBinding {
  @NonNull
  public final ViewRegisterNextButtonBinding btNext;

  @NonNull
  public final ImageView genderFemaleImg;

  /**
   * The option rows are the views that get click callbacks in the subclass; the images and labels
   * inside them are plain references.
   */
  @NonNull
  public final LinearLayout genderFemaleLayout;

  @NonNull
  public final TextView genderFemaleText;

  @NonNull
  public final ImageView genderMaleImg;

  @NonNull
  public final LinearLayout genderMaleLayout;

  @NonNull
  public final TextView genderMaleText;

  @NonNull
  public final ImageView genderOtherImg;

  @NonNull
  public final LinearLayout genderOtherLayout;

  @NonNull
  public final TextView genderOtherText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressView rpvProgress;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stored by the subclass setter; no binding step in this layout reads it.
   */
  @Bindable
  protected RegisterGenderViewModel mViewModel;

  /**
   * Read at click time and during each binding pass; while it is null, taps on the option rows do
   * nothing.
   */
  @Bindable
  protected RegisterGenderListener mListener;

  protected ActivityRegisterGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewRegisterNextButtonBinding btNext, ImageView genderFemaleImg,
      LinearLayout genderFemaleLayout, TextView genderFemaleText, ImageView genderMaleImg,
      LinearLayout genderMaleLayout, TextView genderMaleText, ImageView genderOtherImg,
      LinearLayout genderOtherLayout, TextView genderOtherText, ConstraintLayout root,
      ProgressView rpvProgress, ToolbarView toolbar, TextView tvHeader, TextView tvSubtitle) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 1, for btNext alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    // Marks the included button binding as nested here, so this binding drives its rebinds and
    // lifecycle.
    setContainedBinding(this.btNext);
    this.genderFemaleImg = genderFemaleImg;
    this.genderFemaleLayout = genderFemaleLayout;
    this.genderFemaleText = genderFemaleText;
    this.genderMaleImg = genderMaleImg;
    this.genderMaleLayout = genderMaleLayout;
    this.genderMaleText = genderMaleText;
    this.genderOtherImg = genderOtherImg;
    this.genderOtherLayout = genderOtherLayout;
    this.genderOtherText = genderOtherText;
    this.root = root;
    this.rpvProgress = rpvProgress;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable RegisterGenderViewModel viewModel);

  @Nullable
  public RegisterGenderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable RegisterGenderListener listener);

  @Nullable
  public RegisterGenderListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register_gender and returns its binding typed as this class.
    return ViewDataBinding.<ActivityRegisterGenderBinding>inflateInternal(inflater, R.layout.activity_register_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned hierarchy is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityRegisterGenderBinding>inflateInternal(inflater, R.layout.activity_register_gender, null, false, component);
  }

  public static ActivityRegisterGenderBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_register_gender; the base bind result is cast
    // to this type.
    return (ActivityRegisterGenderBinding)bind(component, view, R.layout.activity_register_gender);
  }
}
