/*
 * Declares the location picker layout's view handles and its bindable listener, along with static
 * entry points that inflate the layout or bind an existing view. The constructor just stores the
 * twelve views it is given. setListener is abstract, so a concrete binding must store mListener
 * and schedule its own rebind. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_location_picker. The forms without a component argument pass DataBindingUtil's
 * default component.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.tracker.presenter.location.LocationPickerListener;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton acceptButton;

  @NonNull
  public final ConstraintLayout autocompleteContainer;

  @NonNull
  public final ImageView autocompleteImage;

  @NonNull
  public final TextView autocompleteTextView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FloatingActionButton goToCurrentLocationButton;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView inputClearButton;

  @NonNull
  public final ConstraintLayout locationPickerContentView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar searchProgressBar;

  /**
   * This field is read by getListener and written by the concrete setListener. It stays null until
   * a listener is set.
   */
  @Bindable
  protected LocationPickerListener mListener;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed field slots the
   * concrete binding uses.
   */
  protected ActivityLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton acceptButton, ConstraintLayout autocompleteContainer,
      ImageView autocompleteImage, TextView autocompleteTextView, AppCompatImageButton closeButton,
      FloatingActionButton goToCurrentLocationButton, View gradientView, ImageView inputClearButton,
      ConstraintLayout locationPickerContentView, MapView mapView, RecyclerView recyclerView,
      ProgressBar searchProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.autocompleteContainer = autocompleteContainer;
    this.autocompleteImage = autocompleteImage;
    this.autocompleteTextView = autocompleteTextView;
    this.closeButton = closeButton;
    this.goToCurrentLocationButton = goToCurrentLocationButton;
    this.gradientView = gradientView;
    this.inputClearButton = inputClearButton;
    this.locationPickerContentView = locationPickerContentView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.searchProgressBar = searchProgressBar;
  }

  /**
   * Implementations must update mListener and request a rebind so click handling picks up the new
   * listener.
   */
  public abstract void setListener(@Nullable LocationPickerListener Listener);

  @Nullable
  public LocationPickerListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so layout params from a parent
    // are not applied.
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, null, false, component);
  }

  public static ActivityLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_location_picker.
    return (ActivityLocationPickerBinding)bind(component, view, R.layout.activity_location_picker);
  }
}
