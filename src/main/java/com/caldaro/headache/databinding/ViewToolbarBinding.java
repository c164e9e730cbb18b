/*
 * Declares the typed view handle for the R.layout.view_toolbar layout. It exposes the toolbar's
 * seven child views as final fields and holds three click listeners as bindable state. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, which builds the binding for the layout. The listener setters are abstract so the
 * concrete subclass can mark its dirty flags and request a rebind when a listener is stored. The
 * getters return whatever was last stored.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.databinding.BackSelectedListener;
import com.caldaro.headache.common.view.databinding.InformationSelectedListener;
import com.caldaro.headache.register.presenter.NextSelectedListener;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConstraintLayout rightButton;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Listener state is protected so the subclass setters can write it. Each listener is null until
   * its setter runs, and the getters below return it unchanged.
   */
  @Bindable
  protected BackSelectedListener mBackListener;

  @Bindable
  protected InformationSelectedListener mInfoListener;

  @Bindable
  protected NextSelectedListener mNextListener;

  /**
   * The view arguments arrive already looked up by the subclass, so this constructor only stores
   * them and does no null checks of its own.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageView infoIcon, ConstraintLayout rightButton,
      AppCompatImageView rightIcon, TextView rightText, Toolbar toolbar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.infoIcon = infoIcon;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setNextListener(@Nullable NextSelectedListener nextListener);

  @Nullable
  public NextSelectedListener getNextListener() {
    return mNextListener;
  }

  public abstract void setInfoListener(@Nullable InformationSelectedListener infoListener);

  @Nullable
  public InformationSelectedListener getInfoListener() {
    return mInfoListener;
  }

  public abstract void setBackListener(@Nullable BackSelectedListener backListener);

  @Nullable
  public BackSelectedListener getBackListener() {
    return mBackListener;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component. When attachToRoot is
   * true the inflated view is added to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the overload below passes a null root and attachToRoot false, so the caller
   * must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The cast assumes the
   * view really came from view_toolbar.
   */
  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
