/*
 * Holds direct references to the title, icon and description views of the
 * view_no_custom_factors_item layout, along with the three values shown in them, and offers static
 * ways to create or attach that binding. Each inflate and bind overload ends in a ViewDataBinding
 * helper called with the same layout resource. Callers set the title, icon and description
 * separately, in any order, and the subclass refreshes only the views whose value changed.
 */
package com.caldaro.headache.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class ViewNoCustomFactorsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView noCustomFactorsTitleView;

  /**
   * Text for noCustomFactorsTitleView. It may be null, and it stays null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Drawable for iconView. It is null until setIcon is called.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Text for descriptionView. It may be null.
   */
  @Bindable
  protected String mDescription;

  protected ViewNoCustomFactorsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView, AppCompatImageView iconView,
      TextView noCustomFactorsTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.noCustomFactorsTitleView = noCustomFactorsTitleView;
  }

  /**
   * Implementations store the title and schedule a rebind that updates the title view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations store the drawable and schedule a rebind that updates the icon view.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Implementations store the text and schedule a rebind that updates the description view.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ViewNoCustomFactorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoCustomFactorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ViewNoCustomFactorsItemBinding>inflateInternal(inflater, R.layout.view_no_custom_factors_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoCustomFactorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoCustomFactorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters come only from the container the view is
    // later added to.
    return ViewDataBinding.<ViewNoCustomFactorsItemBinding>inflateInternal(inflater, R.layout.view_no_custom_factors_item, null, false, component);
  }

  public static ViewNoCustomFactorsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoCustomFactorsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds, so the view is expected to be the
    // root of this layout.
    return (ViewNoCustomFactorsItemBinding)bind(component, view, R.layout.view_no_custom_factors_item);
  }
}
