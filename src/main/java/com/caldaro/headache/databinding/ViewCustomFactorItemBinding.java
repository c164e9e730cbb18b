/*
 * Holds typed references to the four views of view_custom_factor_item and a nullable
 * CustomFactorsViewModel.Item.CustomFactor as the content variable, with static factories that
 * inflate or bind that layout. The implementation supplies the views through the protected
 * constructor and implements setContent, which schedules a rebind that writes the item's name,
 * enabled and editable state into the views. getContent returns the last value set, or null before
 * any set.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel;

public abstract class ViewCustomFactorItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickableView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected CustomFactorsViewModel.Item.CustomFactor mContent;

  /**
   * The caller chooses which view fills each field; the implementation passes the root
   * ConstraintLayout as contentView.
   */
  protected ViewCustomFactorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableView, ConstraintLayout contentView, SwitchCompat enableSwitch,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableView = clickableView;
    this.contentView = contentView;
    this.enableSwitch = enableSwitch;
    this.nameView = nameView;
  }

  @Nullable
  public CustomFactorsViewModel.Item.CustomFactor getContent() {
    return mContent;
  }

  /**
   * Passing null leads the next binding to show no name text, an unchecked and hidden switch, and
   * a name alpha of 0.3, because every value read from content keeps its default.
   */
  public abstract void setContent(@Nullable CustomFactorsViewModel.Item.CustomFactor content);

  /**
   * attachToRoot true adds the item view under root; false only takes layout parameters from root,
   * which suits list adapters that attach views themselves.
   */
  @NonNull
  public static ViewCustomFactorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCustomFactorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated and which binding class comes back.
    return ViewDataBinding.<ViewCustomFactorItemBinding>inflateInternal(inflater, R.layout.view_custom_factor_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ViewCustomFactorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCustomFactorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomFactorItemBinding>inflateInternal(inflater, R.layout.view_custom_factor_item, null, false, component);
  }

  /**
   * Reuses a view already inflated from view_custom_factor_item rather than creating a new one.
   */
  public static ViewCustomFactorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCustomFactorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the result of the base bind to this layout's binding type.
    return (ViewCustomFactorItemBinding)bind(component, view, R.layout.view_custom_factor_item);
  }
}
