/*
 * Declares the six view handles and the single bindable listener for the edit-treatment layout,
 * plus the static factories that inflate or bind it. The constructor only stores views supplied by
 * the subclass. The listener is set through the abstract setListener, so the subclass can schedule
 * a rebind. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_edit_treatment, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.presenter.EditTreatmentListener;

@SuppressWarnings("unchecked")
public abstract class ActivityEditTreatmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextView editTreatmentContentTitle;

  @NonNull
  public final Button editTreatmentSaveButton;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * getListener returns this field as last set. Click handling in the subclass reads it when each
   * click arrives.
   */
  @Bindable
  protected EditTreatmentListener mListener;

  /**
   * The parameter order fixes the order in which a subclass must cast its bindings-array slots.
   * The constructor only stores the references.
   */
  protected ActivityEditTreatmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, TextView editTreatmentContentTitle,
      Button editTreatmentSaveButton, AppCompatImageButton infoButton, RecyclerView recyclerView,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editTreatmentContentTitle = editTreatmentContentTitle;
    this.editTreatmentSaveButton = editTreatmentSaveButton;
    this.infoButton = infoButton;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store mListener and request a rebind.
   */
  public abstract void setListener(@Nullable EditTreatmentListener listener);

  @Nullable
  public EditTreatmentListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityEditTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTreatmentBinding>inflateInternal(inflater, R.layout.activity_edit_treatment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is created detached.
    return ViewDataBinding.<ActivityEditTreatmentBinding>inflateInternal(inflater, R.layout.activity_edit_treatment, null, false, component);
  }

  public static ActivityEditTreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTreatmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists for this layout instead of inflating a new one.
    return (ActivityEditTreatmentBinding)bind(component, view, R.layout.activity_edit_treatment);
  }
}
