/*
 * Declares the view and the bindable variable of the profile section title layout. The
 * sectionTitle field is set once by the protected constructor, and the content variable is kept in
 * mContent. The abstract setContent is implemented by ViewProfileSectionTitleItemBindingImpl,
 * which stores the value and then triggers a rebind. The inflate overloads build a tree from
 * R.layout.view_profile_section_title_item, and the bind overloads wrap one inflated earlier;
 * overloads without a component pass DataBindingUtil's default component on.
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
 * Views and variables of the view_profile_section_title_item layout.
 */
public abstract class ViewProfileSectionTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sectionTitle;

  @Bindable
  protected com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.SectionTitle mContent;

  protected ViewProfileSectionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  /**
   * Implementations must store the value in mContent, because getContent reads that field.
   */
  public abstract void setContent(@Nullable com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.SectionTitle content);

  @Nullable
  public com.caldaro.headache.profile.view.ProfileActivity.ProfileItem.SectionTitle getContent() {
    // Returns the last value given to setContent, or null if none has been given.
    return mContent;
  }

  @NonNull
  public static ViewProfileSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileSectionTitleItemBinding>inflateInternal(inflater, R.layout.view_profile_section_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileSectionTitleItemBinding>inflateInternal(inflater, R.layout.view_profile_section_title_item, null, false, component);
  }

  public static ViewProfileSectionTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileSectionTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, since the binding is chosen by
    // layout id.
    return (ViewProfileSectionTitleItemBinding)bind(component, view, R.layout.view_profile_section_title_item);
  }
}
