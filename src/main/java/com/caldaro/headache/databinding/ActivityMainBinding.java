/*
 * Exposes the views of the main screen layout as final fields of a data binding: a drawer layout
 * holding a content frame, a progress view and a left drawer with an avatar, name and subscription
 * texts, an edit-profile container and a list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.activity_main. The bind overloads wrap a view that
 * is already inflated. Both hand back the concrete subclass, which looks up and fills these
 * fields. Overloads without a component argument use DataBindingUtil's default component.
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
 * Views of the main screen: the content frame and the navigation drawer.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImageView;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView drawerList;

  @NonNull
  public final android.widget.TextView fullNameTextView;

  @NonNull
  public final android.widget.FrameLayout leftDrawer;

  @NonNull
  public final com.caldaro.headache.common.view.progress.ProgressView progressView;

  @NonNull
  public final android.widget.TextView subscriptionTextView;

  @NonNull
  public final android.widget.FrameLayout viewEditProfileTextViewContainer;

  /**
   * Only the subclass calls this, passing each view already looked up and cast. _localFieldCount
   * is the number of observed fields, which the subclass sets to zero for this layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImageView,
      android.widget.FrameLayout contentFrame,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      androidx.recyclerview.widget.RecyclerView drawerList,
      android.widget.TextView fullNameTextView,
      android.widget.FrameLayout leftDrawer,
      com.caldaro.headache.common.view.progress.ProgressView progressView,
      android.widget.TextView subscriptionTextView,
      android.widget.FrameLayout viewEditProfileTextViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerList = drawerList;
    this.fullNameTextView = fullNameTextView;
    this.leftDrawer = leftDrawer;
    this.progressView = progressView;
    this.subscriptionTextView = subscriptionTextView;
    this.viewEditProfileTextViewContainer = viewEditProfileTextViewContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the XML root are not resolved until the caller
    // attaches the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout; the component is passed on
    // unchanged.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
