/*
 * Typed holder for the change-country layout: the factories inflate or attach the layout through
 * the data binding runtime, and the generated subclass passes the six views to the constructor.
 * There is one bindable listener slot, whose setter is left to the subclass. Callers reach the
 * list, the fast scroller, the toolbar and the text views through the final fields.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.fastscroll.IndexFastScrollerView;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.presenter.ChangeCountryListener;

public abstract class ActivityChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final IndexFastScrollerView fastscroller;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Null until a setListener implementation stores a value; getListener returns whatever was last
   * stored.
   */
  @Bindable
  protected ChangeCountryListener mListener;

  /**
   * Views arrive already resolved from the inflated hierarchy and stay fixed for the binding's
   * lifetime.
   */
  protected ActivityChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFastScrollerView fastscroller, RecyclerView recyclerViewContent, ToolbarView toolbar,
      TextView tvContentTitle, TextView tvHeader, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastscroller = fastscroller;
    this.recyclerViewContent = recyclerViewContent;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract, so storing the listener and any rebind depend entirely on the generated subclass.
   */
  public abstract void setListener(@Nullable ChangeCountryListener listener);

  @Nullable
  public ChangeCountryListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true and root is non-null, adds the result to
    // root.
    return ViewDataBinding.<ActivityChangeCountryBinding>inflateInternal(inflater, R.layout.activity_change_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and ignores any parent layout params.
    return ViewDataBinding.<ActivityChangeCountryBinding>inflateInternal(inflater, R.layout.activity_change_country, null, false, component);
  }

  public static ActivityChangeCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout.
    return (ActivityChangeCountryBinding)bind(component, view, R.layout.activity_change_country);
  }
}
