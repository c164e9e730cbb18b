/*
 * Holds direct references to the text and two icons of the view_profile_edit_item layout, together
 * with the profile content shown in them, and offers static ways to create or attach that binding.
 * Each inflate and bind overload ends in a ViewDataBinding helper called with the same layout
 * resource. A subclass implements setContent and decides how the content reaches the three views.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.profile.view.ProfileActivity;

public abstract class ViewProfileEditItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileContent;

  @NonNull
  public final ImageView profileEditIcon;

  @NonNull
  public final ImageView profileTipIcon;

  /**
   * Content passed to setContent. It stays null until set, and getContent returns it as stored.
   */
  @Bindable
  protected ProfileActivity.ProfileItem.Content mContent;

  protected ViewProfileEditItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView profileContent, ImageView profileEditIcon,
      ImageView profileTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileContent = profileContent;
    this.profileEditIcon = profileEditIcon;
    this.profileTipIcon = profileTipIcon;
  }

  /**
   * Implementations keep the content in mContent so that getContent returns the same object.
   */
  public abstract void setContent(@Nullable ProfileActivity.ProfileItem.Content content);

  @Nullable
  public ProfileActivity.ProfileItem.Content getContent() {
    return mContent;
  }

  @NonNull
  public static ViewProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a component of their own use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<ViewProfileEditItemBinding>inflateInternal(inflater, R.layout.view_profile_edit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets layout parameters only when it is added to a
    // container.
    return ViewDataBinding.<ViewProfileEditItemBinding>inflateInternal(inflater, R.layout.view_profile_edit_item, null, false, component);
  }

  public static ViewProfileEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base class builds, so the view is expected to be the
    // root of this same layout.
    return (ViewProfileEditItemBinding)bind(component, view, R.layout.view_profile_edit_item);
  }
}
