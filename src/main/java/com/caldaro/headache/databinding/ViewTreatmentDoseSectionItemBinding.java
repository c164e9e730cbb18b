/*
 * Declares the typed view handle for R.layout.view_treatment_dose_section_item, whose only exposed
 * view is the title TextView. The layout declares no variables, so callers set the title text
 * directly. The static inflate and bind overloads all end in ViewDataBinding calls carrying this
 * layout id.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ViewTreatmentDoseSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the title view that the subclass found.
   */
  protected ViewTreatmentDoseSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ViewTreatmentDoseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentDoseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTreatmentDoseSectionItemBinding>inflateInternal(inflater, R.layout.view_treatment_dose_section_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, so the caller must add the returned root to a
   * parent.
   */
  @NonNull
  public static ViewTreatmentDoseSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentDoseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTreatmentDoseSectionItemBinding>inflateInternal(inflater, R.layout.view_treatment_dose_section_item, null, false, component);
  }

  /**
   * Attaches a binding to an existing view from this layout, using the default component.
   */
  public static ViewTreatmentDoseSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTreatmentDoseSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTreatmentDoseSectionItemBinding)bind(component, view, R.layout.view_treatment_dose_section_item);
  }
}
