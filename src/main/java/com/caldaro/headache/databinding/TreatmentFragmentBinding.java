/*
 * Holds typed references to the views of the treatment_fragment layout and a nullable
 * TreatmentListener variable, and offers static factories that inflate or bind that layout. A
 * subclass such as TreatmentFragmentBindingImpl hands the views to the protected constructor and
 * implements setListener. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. Until a listener is set, taps on the fab and info button do nothing, because
 * the click callbacks in the implementation skip a null listener.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.drawer.OpenDrawerView;
import com.caldaro.headache.common.view.loading.NonBlockingLoadingView;
import com.caldaro.headache.treatment.presenter.TreatmentListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TreatmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final OpenDrawerView homeButton;

  @NonNull
  public final AppCompatImageButton info;

  @NonNull
  public final View lineBelowTab;

  @NonNull
  public final LinearLayout nonBlockingLoadingLayout;

  @NonNull
  public final NonBlockingLoadingView nonBlockingLoadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolBarHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TreatmentListener mListener;

  /**
   * Only subclasses call this, and each view argument is stored unchanged, so the caller decides
   * which view fills which field; _localFieldCount goes to ViewDataBinding, and the implementation
   * passes 0.
   */
  protected TreatmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, OpenDrawerView homeButton, AppCompatImageButton info,
      View lineBelowTab, LinearLayout nonBlockingLoadingLayout,
      NonBlockingLoadingView nonBlockingLoadingView, TabLayout tabLayout,
      LinearLayout toolBarHeader, Toolbar toolbar, TextView toolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.homeButton = homeButton;
    this.info = info;
    this.lineBelowTab = lineBelowTab;
    this.nonBlockingLoadingLayout = nonBlockingLoadingLayout;
    this.nonBlockingLoadingView = nonBlockingLoadingView;
    this.tabLayout = tabLayout;
    this.toolBarHeader = toolBarHeader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns null until setListener has been called with a listener.
   */
  @Nullable
  public TreatmentListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies observers and requests a
   * rebind.
   */
  public abstract void setListener(@Nullable TreatmentListener listener);

  /**
   * As with LayoutInflater, attachToRoot true adds the new view under root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static TreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.treatment_fragment ties the inflated hierarchy to this binding type, so the
    // result can be returned without a cast.
    return ViewDataBinding.<TreatmentFragmentBinding>inflateInternal(inflater, R.layout.treatment_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so inflation uses a null root and attachToRoot false, and the view gets no
   * layout parameters from a container.
   */
  @NonNull
  public static TreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TreatmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate path, with no parent and no attachment.
    return ViewDataBinding.<TreatmentFragmentBinding>inflateInternal(inflater, R.layout.treatment_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from treatment_fragment instead of inflating a new one.
   */
  public static TreatmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TreatmentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so it is cast to this type for this layout id.
    return (TreatmentFragmentBinding)bind(component, view, R.layout.treatment_fragment);
  }
}
