/*
 * Declares the binding type for the view_profile_title_item layout: it holds the title TextView
 * and the ScreenTitle content variable, and the concrete subclass writes the text into the view.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.view_profile_title_item, and the bind overloads attach to a view already inflated from
 * that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers set content, and the next rebind pushes its text
 * into titleView.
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
 * Views and variables of the view_profile_title_item layout.
 */
public abstract class ViewProfileTitleItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the views the subclass collected from the layout, so it
   * is never reassigned.
   */
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Read by getContent; only setContent in the subclass writes it, and that same call marks the
   * binding dirty, so the field and the shown text stay in step.
   */
  @Bindable
  protected com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.ScreenTitle mContent;

  protected ViewProfileTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setContent(@Nullable com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.ScreenTitle content);

  @Nullable
  public com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.ScreenTitle getContent() {
    return mContent;
  }

  @NonNull
  public static ViewProfileTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root.
    return ViewDataBinding.<ViewProfileTitleItemBinding>inflateInternal(inflater, R.layout.view_profile_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewProfileTitleItemBinding>inflateInternal(inflater, R.layout.view_profile_title_item, null, false, component);
  }

  public static ViewProfileTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast to this type, so the view must have been inflated
    // from view_profile_title_item.
    return (ViewProfileTitleItemBinding)bind(component, view, R.layout.view_profile_title_item);
  }
}
