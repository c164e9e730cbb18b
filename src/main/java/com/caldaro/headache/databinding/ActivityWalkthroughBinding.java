/*
 * Exposes the views of the activity_walkthrough layout as typed fields and holds one bindable
 * listener for a concrete subclass to bind. The inflate and bind factories all resolve to the
 * library's inflateInternal or bind for R.layout.activity_walkthrough. The deprecated ones take an
 * explicit component, and the rest use the default one.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.walkthrough.presenter.WalkthroughListener;
import com.rd.PageIndicatorView;

public abstract class ActivityWalkthroughBinding extends ViewDataBinding {

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Set from its own constructor argument; the _root view is passed to the superclass separately.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final AppCompatButton walkthroughGetStartedButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager walkthroughViewPager;

  /**
   * Protected so the subclass setter can store it; getListener returns the last value set, which
   * may be null.
   */
  @Bindable
  protected WalkthroughListener mListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass may register.
   */
  protected ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicatorView, ConstraintLayout root, TextView skipButton,
      AppCompatButton walkthroughGetStartedButton,
      androidx.viewpager.widget.ViewPager walkthroughViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorView = pageIndicatorView;
    this.root = root;
    this.skipButton = skipButton;
    this.walkthroughGetStartedButton = walkthroughGetStartedButton;
    this.walkthroughViewPager = walkthroughViewPager;
  }

  /**
   * Abstract: the concrete class stores the listener and decides how it reaches the views.
   */
  public abstract void setListener(@Nullable WalkthroughListener listener);

  @Nullable
  public WalkthroughListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, null, false, component);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_walkthrough view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityWalkthroughBinding)bind(component, view, R.layout.activity_walkthrough);
  }
}
