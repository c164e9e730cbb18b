/*
 * Holds direct references to the views of the view_multiline_toolbar layout, together with the
 * listener for the toolbar's info button, and offers static ways to create or attach that binding.
 * Each inflate and bind overload ends in a ViewDataBinding helper called with the same layout
 * resource. The subclass implements setListener and routes clicks on infoButton to whichever
 * listener is stored at the moment of the click.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.drawer.OpenDrawerView;
import com.caldaro.headache.common.view.toolbar.ToolbarInfoListener;

public abstract class ViewMultilineToolbarBinding extends ViewDataBinding {
  @NonNull
  public final OpenDrawerView homeButton;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Listener set through setListener. It may be null, in which case info button clicks do nothing.
   */
  @Bindable
  protected ToolbarInfoListener mListener;

  protected ViewMultilineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OpenDrawerView homeButton, AppCompatImageButton infoButton, Toolbar toolbar,
      ConstraintLayout toolbarLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeButton = homeButton;
    this.infoButton = infoButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the listener in mListener. The info button reads it at click time, so
   * replacing it takes effect on the next click.
   */
  public abstract void setListener(@Nullable ToolbarInfoListener listener);

  @Nullable
  public ToolbarInfoListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewMultilineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this is the form to use when no component is at
    // hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultilineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned toolbar layout to a parent itself.
    return ViewDataBinding.<ViewMultilineToolbarBinding>inflateInternal(inflater, R.layout.view_multiline_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMultilineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMultilineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the toolbar layout gets its layout parameters only once it is
    // added to a container.
    return ViewDataBinding.<ViewMultilineToolbarBinding>inflateInternal(inflater, R.layout.view_multiline_toolbar, null, false, component);
  }

  public static ViewMultilineToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMultilineToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class builds, so the view passed in is expected
    // to be the root of this same layout.
    return (ViewMultilineToolbarBinding)bind(component, view, R.layout.view_multiline_toolbar);
  }
}
