/*
 * Declares the typed view holder for the individual maps fragment. Its five final views are three
 * buttons, a LinearLayout and a recycler view, filled once by the subclass constructor. It also
 * holds three bindable variables: an Activity, a view model and a listener. Their abstract setters
 * belong to the subclass, and their getters return the stored fields. The static inflate and bind
 * factories all resolve to the fragment_individual_maps layout. The component-free overloads use
 * DataBindingUtil's default component.
 */
package com.caldaro.headache.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.individualmaps.presenter.IndividualMapsListener;
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel;

public abstract class FragmentIndividualMapsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton enterSuspectedTriggersButton;

  @NonNull
  public final AppCompatButton getPremiumButton;

  @NonNull
  public final LinearLayout premiumButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton redeemCouponCodeButton;

  /**
   * getActivity returns this field as stored, so it stays null until a setter assigns it. The
   * binding keeps a strong reference to it for as long as the binding itself is reachable.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected IndividualMapsViewModel mViewModel;

  @Bindable
  protected IndividualMapsListener mListener;

  /**
   * Each view arrives already cast from the subclass's bindings array and is assigned exactly
   * once.
   */
  protected FragmentIndividualMapsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton enterSuspectedTriggersButton,
      AppCompatButton getPremiumButton, LinearLayout premiumButtons, RecyclerView recyclerView,
      AppCompatButton redeemCouponCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterSuspectedTriggersButton = enterSuspectedTriggersButton;
    this.getPremiumButton = getPremiumButton;
    this.premiumButtons = premiumButtons;
    this.recyclerView = recyclerView;
    this.redeemCouponCodeButton = redeemCouponCodeButton;
  }

  /**
   * getActivity reads mActivity, so an implementation must store the value there for the getter to
   * see it. The same holds for mViewModel and mListener below.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable IndividualMapsViewModel viewModel);

  @Nullable
  public IndividualMapsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IndividualMapsListener listener);

  @Nullable
  public IndividualMapsListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentIndividualMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndividualMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndividualMapsBinding>inflateInternal(inflater, R.layout.fragment_individual_maps, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentIndividualMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndividualMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndividualMapsBinding>inflateInternal(inflater, R.layout.fragment_individual_maps, null, false, component);
  }

  /**
   * view must be inflated from fragment_individual_maps for the cast to hold.
   */
  @NonNull
  public static FragmentIndividualMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIndividualMapsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndividualMapsBinding)bind(component, view, R.layout.fragment_individual_maps);
  }
}
