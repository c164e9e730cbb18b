/*
 * Declares the tutorial pager dialog's views that callers use (the pager, its page indicator and
 * the understood button), plus static factories for a binding. Every inflate overload ends in
 * inflateInternal with the activity_pager_dialog_tutorial layout id, and bind wraps a view that is
 * already inflated. No bindable variables are declared, so whoever holds the binding wires up the
 * pager and the button itself.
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
 * Views and variables of the activity_pager_dialog_tutorial layout.
 */
public abstract class ActivityPagerDialogTutorialBinding extends ViewDataBinding {
  @NonNull
  public final com.rd.PageIndicatorView pageIndicatorView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton understoodButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Stores views the subclass has already located; _localFieldCount is how many observables the
   * subclass watches.
   */
  protected ActivityPagerDialogTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.rd.PageIndicatorView pageIndicatorView,
      androidx.appcompat.widget.AppCompatButton understoodButton,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorView = pageIndicatorView;
    this.understoodButton = understoodButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPagerDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagerDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPagerDialogTutorialBinding>inflateInternal(inflater, R.layout.activity_pager_dialog_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPagerDialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagerDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is never attached, so attachToRoot is fixed to false.
    return ViewDataBinding.<ActivityPagerDialogTutorialBinding>inflateInternal(inflater, R.layout.activity_pager_dialog_tutorial, null, false, component);
  }

  public static ActivityPagerDialogTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagerDialogTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root came from activity_pager_dialog_tutorial, since bind
    // looks up the binding by that layout id.
    return (ActivityPagerDialogTutorialBinding)bind(component, view, R.layout.activity_pager_dialog_tutorial);
  }
}
