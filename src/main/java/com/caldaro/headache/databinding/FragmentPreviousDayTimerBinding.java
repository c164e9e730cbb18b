/*
 * Base type for the previous-day timer layout: it holds final references to that layout's arrows,
 * their tap areas, the container and the date and time text views. Its static methods inflate
 * R.layout.fragment_previous_day_timer, or attach to a view already inflated from it, and return
 * the matching binding subclass. It declares no variables, so callers only use it to reach views.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;

public abstract class FragmentPreviousDayTimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final View arrowBackTappableView;

  @NonNull
  public final AppCompatImageView arrowNext;

  @NonNull
  public final View arrowNextTappableView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  /**
   * The subclass passes the views already located by mapBindings; they are assigned once here and
   * never change.
   */
  protected FragmentPreviousDayTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowBack, View arrowBackTappableView, AppCompatImageView arrowNext,
      View arrowNextTappableView, LinearLayout container, TextView dateView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.arrowBackTappableView = arrowBackTappableView;
    this.arrowNext = arrowNext;
    this.arrowNextTappableView = arrowNextTappableView;
    this.container = container;
    this.dateView = dateView;
    this.timeView = timeView;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated root is added to
   * the given parent.
   */
  @NonNull
  public static FragmentPreviousDayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousDayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding made for it.
    return ViewDataBinding.<FragmentPreviousDayTimerBinding>inflateInternal(inflater, R.layout.fragment_previous_day_timer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ parameters are not turned
   * into LayoutParams until a parent adds it.
   */
  @NonNull
  public static FragmentPreviousDayTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousDayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviousDayTimerBinding>inflateInternal(inflater, R.layout.fragment_previous_day_timer, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's view, rather than
   * inflating a new one.
   */
  public static FragmentPreviousDayTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousDayTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built; the cast assumes the view came from
    // fragment_previous_day_timer.
    return (FragmentPreviousDayTimerBinding)bind(component, view, R.layout.fragment_previous_day_timer);
  }
}
