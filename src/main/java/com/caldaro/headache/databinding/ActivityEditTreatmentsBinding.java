/*
 * Declares the view handles for the edit-treatments layout (close button, floating action button,
 * list and title) and its bindable EditTreatmentsListener, plus the static factories that inflate
 * or bind it. The constructor only stores the views passed in by a subclass, and the listener is
 * set through the abstract setListener. Every overload ends in ViewDataBinding with
 * R.layout.activity_edit_treatments, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.presenter.EditTreatmentsListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public abstract class ActivityEditTreatmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * getListener returns this field as last set. A subclass writes it through setListener so that a
   * rebind can be scheduled.
   */
  @Bindable
  protected EditTreatmentsListener mListener;

  /**
   * The parameter order fixes the order in which a subclass must cast its bindings-array slots.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityEditTreatmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, FloatingActionButton fab,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Implementations store mListener.
   */
  public abstract void setListener(@Nullable EditTreatmentsListener listener);

  @Nullable
  public EditTreatmentsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEditTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTreatmentsBinding>inflateInternal(inflater, R.layout.activity_edit_treatments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTreatmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is detached.
    return ViewDataBinding.<ActivityEditTreatmentsBinding>inflateInternal(inflater, R.layout.activity_edit_treatments, null, false, component);
  }

  public static ActivityEditTreatmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTreatmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists for this layout instead of inflating a new one.
    return (ActivityEditTreatmentsBinding)bind(component, view, R.layout.activity_edit_treatments);
  }
}
