/*
 * Declares the typed view holder for the diary fragment layout. Its ten final view fields are
 * filled once by the subclass constructor from the mapped bindings array. It also holds two
 * bindable variables, a view model and a listener, which only the subclass setters write. The
 * static inflate and bind factories all resolve to the fragment_diary layout and cast the
 * library's result to this type. The overloads without a component argument take DataBindingUtil's
 * default component.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.drawer.OpenDrawerView;
import com.caldaro.headache.common.view.viewpager.ConfigurableSwipeViewPager;
import com.caldaro.headache.diary.presenter.DiaryListener;
import com.caldaro.headache.diary.view.DiaryViewModel;
import com.caldaro.headache.diary.view.calendar.CalendarView;

public abstract class FragmentDiaryBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageButton goToTodayButton;

  @NonNull
  public final OpenDrawerView homeButton;

  @NonNull
  public final LinearLayout toolBarHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTodayTv;

  @NonNull
  public final ConfigurableSwipeViewPager vpDiary;

  /**
   * Written by the subclass setViewModel, which also registers it for change notifications.
   * getViewModel returns the last value set, possibly null.
   */
  @Bindable
  protected DiaryViewModel mViewModel;

  /**
   * The subclass reads this when a click happens, so a null here makes the go-to-today click do
   * nothing.
   */
  @Bindable
  protected DiaryListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The diary
   * implementation passes 2: one for the view model and one for its today-day LiveData.
   */
  protected FragmentDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, FrameLayout contentFrame, AppCompatImageButton goToTodayButton,
      OpenDrawerView homeButton, LinearLayout toolBarHeader, Toolbar toolbar, ImageView toolbarIcon,
      TextView toolbarTitle, TextView toolbarTodayTv, ConfigurableSwipeViewPager vpDiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.contentFrame = contentFrame;
    this.goToTodayButton = goToTodayButton;
    this.homeButton = homeButton;
    this.toolBarHeader = toolBarHeader;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTodayTv = toolbarTodayTv;
    this.vpDiary = vpDiary;
  }

  public abstract void setViewModel(@Nullable DiaryViewModel viewModel);

  @Nullable
  public DiaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable DiaryListener listener);

  @Nullable
  public DiaryListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root, if given,
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_diary, since the result is cast to this binding
   * type.
   */
  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiaryBinding)bind(component, view, R.layout.fragment_diary);
  }
}
