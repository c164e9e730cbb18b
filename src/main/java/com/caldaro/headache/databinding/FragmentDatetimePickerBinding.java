/*
 * Declares the typed binding for fragment_datetime_picker. It holds the two arrows, the tappable
 * view beside each arrow, the arrow layout and the outer container, the date and time text views
 * and a guideline, and it has no variables. The static inflate and bind overloads resolve this
 * layout through ViewDataBinding and fill in the default DataBindingComponent when none is passed.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

/**
 * Views of the date and time picker page.
 */
public abstract class FragmentDatetimePickerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowBack;

  @NonNull
  public final android.view.View arrowBackTappableView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout arrowLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowNext;

  @NonNull
  public final android.view.View arrowNextTappableView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView dateView;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.TextView timeView;

  /**
   * Views are taken in field-name order and assigned by position; a subclass that swapped two
   * views of the same type, such as dateView and timeView, would still compile but would fill the
   * wrong fields.
   */
  protected FragmentDatetimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView arrowBack,
      android.view.View arrowBackTappableView,
      androidx.constraintlayout.widget.ConstraintLayout arrowLayout,
      androidx.appcompat.widget.AppCompatImageView arrowNext,
      android.view.View arrowNextTappableView,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView dateView,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.TextView timeView) {
    // _localFieldCount is passed on unchanged; this class watches nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.arrowBackTappableView = arrowBackTappableView;
    this.arrowLayout = arrowLayout;
    this.arrowNext = arrowNext;
    this.arrowNextTappableView = arrowNextTappableView;
    this.container = container;
    this.dateView = dateView;
    this.guideline = guideline;
    this.timeView = timeView;
  }

  @NonNull
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching the view to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDatetimePickerBinding>inflateInternal(inflater, R.layout.fragment_datetime_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned view is not added to any container.
    return ViewDataBinding.<FragmentDatetimePickerBinding>inflateInternal(inflater, R.layout.fragment_datetime_picker, null, false, component);
  }

  public static FragmentDatetimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatetimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against this layout id and casts it to
    // this type.
    return (FragmentDatetimePickerBinding)bind(component, view, R.layout.fragment_datetime_picker);
  }
}
