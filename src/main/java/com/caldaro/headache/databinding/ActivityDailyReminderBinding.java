/*
 * Declares the typed binding for the daily reminder layout. It exposes the layout's toolbar,
 * title, subtitle, switch and time text as final view fields, and holds four bindable variables: a
 * reminder listener, a view model, and back and next listeners. The static inflate and bind entry
 * points return this type. The concrete subclass supplies the abstract setters, which must also
 * schedule a rebind so the views pick up the new values; the getters here only return the stored
 * field.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.presenter.DailyReminderListener;
import com.caldaro.headache.profile.view.DailyReminderViewModel;
import com.caldaro.headache.register.presenter.NextSelectedListener;

public abstract class ActivityDailyReminderBinding extends ViewDataBinding {
  /**
   * View references are assigned once by the constructor from the mapped layout and never change
   * afterwards.
   */
  @NonNull
  public final ToolbarView dailyReminderToolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleText;

  /**
   * Each bindable variable stays null until its setter runs, and its getter returns whatever was
   * last stored, null included.
   */
  @Bindable
  protected DailyReminderListener mListener;

  @Bindable
  protected DailyReminderViewModel mViewModel;

  @Bindable
  protected BackSelectedListener mBackListener;

  @Bindable
  protected NextSelectedListener mNextListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the five
   * views arrive already looked up from the layout.
   */
  protected ActivityDailyReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarView dailyReminderToolbar, TextView subtitleText, SwitchCompat switchButton,
      TextView timeView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyReminderToolbar = dailyReminderToolbar;
    this.subtitleText = subtitleText;
    this.switchButton = switchButton;
    this.timeView = timeView;
    this.titleText = titleText;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind besides storing the
   * value.
   */
  public abstract void setListener(@Nullable DailyReminderListener listener);

  @Nullable
  public DailyReminderListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable DailyReminderViewModel viewModel);

  @Nullable
  public DailyReminderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBackListener(@Nullable BackSelectedListener backListener);

  @Nullable
  public BackSelectedListener getBackListener() {
    return mBackListener;
  }

  public abstract void setNextListener(@Nullable NextSelectedListener nextListener);

  @Nullable
  public NextSelectedListener getNextListener() {
    return mNextListener;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root receives the inflated
   * view, as with LayoutInflater.
   */
  @NonNull
  public static ActivityDailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the binding component as a plain Object; the three-argument inflate
   * funnels into it.
   */
  @Deprecated
  @NonNull
  public static ActivityDailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyReminderBinding>inflateInternal(inflater, R.layout.activity_daily_reminder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so null is passed as root and nothing is attached.
   */
  @NonNull
  public static ActivityDailyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyReminderBinding>inflateInternal(inflater, R.layout.activity_daily_reminder, null, false, component);
  }

  /**
   * Wraps an already inflated activity_daily_reminder view instead of inflating a new one.
   */
  @NonNull
  public static ActivityDailyReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast, so the view must come from activity_daily_reminder for the cast
   * to hold.
   */
  @Deprecated
  @NonNull
  public static ActivityDailyReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailyReminderBinding)bind(component, view, R.layout.activity_daily_reminder);
  }
}
