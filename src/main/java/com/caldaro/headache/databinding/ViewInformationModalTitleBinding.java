/*
 * Declares the binding type for the view_information_modal_title layout: it exposes titleView, a
 * bindable content item of type InformationModalActivity.Item.Title, and static factories that
 * inflate the layout or bind an existing view. Content is written through the abstract setContent,
 * which the concrete class implements so that the title text gets refreshed, while getContent
 * returns the last value set, possibly null.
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
import com.caldaro.headache.common.view.information.InformationModalActivity;

public abstract class ViewInformationModalTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected InformationModalActivity.Item.Title mContent;

  protected ViewInformationModalTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * In ViewInformationModalTitleBindingImpl this stores the item, flags it dirty and schedules a
   * rebind; null is accepted and leaves titleView with null text.
   */
  public abstract void setContent(@Nullable InformationModalActivity.Item.Title content);

  @Nullable
  public InformationModalActivity.Item.Title getContent() {
    return mContent;
  }

  @NonNull
  public static ViewInformationModalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationModalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewInformationModalTitleBinding>inflateInternal(inflater, R.layout.view_information_modal_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInformationModalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationModalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ViewInformationModalTitleBinding>inflateInternal(inflater, R.layout.view_information_modal_title, null, false, component);
  }

  public static ViewInformationModalTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInformationModalTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is looked up by this layout's id and then cast to this type.
    return (ViewInformationModalTitleBinding)bind(component, view, R.layout.view_information_modal_title);
  }
}
