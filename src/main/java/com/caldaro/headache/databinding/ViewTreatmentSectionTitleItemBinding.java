/*
 * Declares the typed view handle for R.layout.view_treatment_section_title_item. It exposes a
 * title and a subtitle TextView and one bindable content variable of type
 * TreatmentFragment.TreatmentItem.SectionTitle. Callers set content after inflating. The
 * subclass's setContent stores it and schedules a rebind that fills the title text and shows or
 * hides the subtitle. The static inflate and bind overloads end in ViewDataBinding calls carrying
 * this layout id.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.treatment.view.TreatmentFragment;

public abstract class ViewTreatmentSectionTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView treatmentSectionSubtitle;

  @NonNull
  public final TextView treatmentSectionTitle;

  /**
   * Null until setContent runs. The subclass then binds null text and hides the subtitle.
   */
  @Bindable
  protected TreatmentFragment.TreatmentItem.SectionTitle mContent;

  protected ViewTreatmentSectionTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView treatmentSectionSubtitle, TextView treatmentSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.treatmentSectionSubtitle = treatmentSectionSubtitle;
    this.treatmentSectionTitle = treatmentSectionTitle;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind alongside storing the
   * value.
   */
  public abstract void setContent(@Nullable TreatmentFragment.TreatmentItem.SectionTitle content);

  @Nullable
  public TreatmentFragment.TreatmentItem.SectionTitle getContent() {
    return mContent;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ViewTreatmentSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTreatmentSectionTitleItemBinding>inflateInternal(inflater, R.layout.view_treatment_section_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTreatmentSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTreatmentSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTreatmentSectionTitleItemBinding>inflateInternal(inflater, R.layout.view_treatment_section_title_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; setContent must still be called to populate it.
   */
  public static ViewTreatmentSectionTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTreatmentSectionTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTreatmentSectionTitleItemBinding)bind(component, view, R.layout.view_treatment_section_title_item);
  }
}
