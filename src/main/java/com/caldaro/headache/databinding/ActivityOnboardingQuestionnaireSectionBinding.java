/*
 * Declares the views of an onboarding questionnaire section screen, plus a bindable section
 * listener. The views are an accept button, a description, an icon, a progress view, a title and a
 * toolbar. The concrete subclass fills the final fields and implements setListener, and
 * getListener returns the stored value. Inflation goes through ViewDataBinding.inflateInternal for
 * R.layout.activity_onboarding_questionnaire_section, and bind wraps a view that is already
 * inflated. DataBindingUtil's default component is used when none is given.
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
 * Views and variables of the activity_onboarding_questionnaire_section layout.
 */
public abstract class ActivityOnboardingQuestionnaireSectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton acceptButton;

  @NonNull
  public final android.widget.TextView descriptionView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final com.caldaro.headache.common.view.progress.ProgressView progressView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbar;

  @Bindable
  protected com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionListener mListener;

  /**
   * Only the subclass calls this, passing the six views it has already looked up and cast, along
   * with its count of observed fields.
   */
  protected ActivityOnboardingQuestionnaireSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton acceptButton,
      android.widget.TextView descriptionView,
      android.widget.ImageView iconView,
      com.caldaro.headache.common.view.progress.ProgressView progressView,
      android.widget.TextView titleView,
      com.caldaro.headache.common.view.toolbar.ToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mListener; callers may pass
   * null.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionListener listener);

  @Nullable
  public com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionListener getListener() {
    // Null until setListener has been called.
    return mListener;
  }

  @NonNull
  public static ActivityOnboardingQuestionnaireSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingQuestionnaireSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingQuestionnaireSectionBinding>inflateInternal(inflater, R.layout.activity_onboarding_questionnaire_section, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingQuestionnaireSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the XML root are not resolved until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingQuestionnaireSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOnboardingQuestionnaireSectionBinding>inflateInternal(inflater, R.layout.activity_onboarding_questionnaire_section, null, false, component);
  }

  public static ActivityOnboardingQuestionnaireSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingQuestionnaireSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_onboarding_questionnaire_section layout;
    // the component is passed on unchanged.
    return (ActivityOnboardingQuestionnaireSectionBinding)bind(component, view, R.layout.activity_onboarding_questionnaire_section);
  }
}
