/*
 * Declares the views of an onboarding questionnaire question screen, plus a bindable listener that
 * the screen's controls report to. The fields cover the section name, the question and answer
 * texts, the info, clear, back and next controls, a progress view, a toolbar and several plain
 * views. The concrete subclass fills the fields and implements setListener. Inflation goes through
 * ViewDataBinding.inflateInternal for R.layout.activity_onboarding_questionnaire_question, and
 * bind wraps a view already inflated from that layout. DataBindingUtil's default component is used
 * when none is given.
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
 * Views and variables of the activity_onboarding_questionnaire_question layout.
 */
public abstract class ActivityOnboardingQuestionnaireQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answerHintView;

  @NonNull
  public final android.widget.TextView answerView;

  /**
   * Holds the back and next controls. The subclass gives backQuestionButton a click callback,
   * while nextQuestionButton is only exposed as a view.
   */
  @NonNull
  public final android.widget.FrameLayout backNextButtons;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton backQuestionButton;

  @NonNull
  public final android.view.View bottomGradientView;

  @NonNull
  public final android.view.View bottomSolidView;

  @NonNull
  public final android.view.View capturingUserActionsView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton clearAnswerButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton infoButton;

  @NonNull
  public final android.widget.FrameLayout nextQuestionButton;

  @NonNull
  public final com.caldaro.headache.common.view.progress.ProgressView progressView;

  /**
   * Root view of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout questionRootView;

  @NonNull
  public final android.widget.TextView questionView;

  @NonNull
  public final android.view.View questionViewGradient;

  @NonNull
  public final android.widget.TextView sectionNameView;

  /**
   * The subclass hands the listener to this toolbar as its back listener on each pass in which the
   * listener has changed.
   */
  @NonNull
  public final com.caldaro.headache.common.view.toolbar.ToolbarView toolbarView;

  @Bindable
  protected com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener mListener;

  /**
   * Only the subclass calls this, passing sixteen views it has already looked up and cast;
   * _localFieldCount is zero for this layout.
   */
  protected ActivityOnboardingQuestionnaireQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView answerHintView,
      android.widget.TextView answerView,
      android.widget.FrameLayout backNextButtons,
      androidx.appcompat.widget.AppCompatButton backQuestionButton,
      android.view.View bottomGradientView,
      android.view.View bottomSolidView,
      android.view.View capturingUserActionsView,
      androidx.appcompat.widget.AppCompatImageButton clearAnswerButton,
      androidx.appcompat.widget.AppCompatImageButton infoButton,
      android.widget.FrameLayout nextQuestionButton,
      com.caldaro.headache.common.view.progress.ProgressView progressView,
      androidx.constraintlayout.widget.ConstraintLayout questionRootView,
      android.widget.TextView questionView,
      android.view.View questionViewGradient,
      android.widget.TextView sectionNameView,
      com.caldaro.headache.common.view.toolbar.ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerHintView = answerHintView;
    this.answerView = answerView;
    this.backNextButtons = backNextButtons;
    this.backQuestionButton = backQuestionButton;
    this.bottomGradientView = bottomGradientView;
    this.bottomSolidView = bottomSolidView;
    this.capturingUserActionsView = capturingUserActionsView;
    this.clearAnswerButton = clearAnswerButton;
    this.infoButton = infoButton;
    this.nextQuestionButton = nextQuestionButton;
    this.progressView = progressView;
    this.questionRootView = questionRootView;
    this.questionView = questionView;
    this.questionViewGradient = questionViewGradient;
    this.sectionNameView = sectionNameView;
    this.toolbarView = toolbarView;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the toolbar
   * picks it up on the next pass. Null is accepted.
   */
  public abstract void setListener(@Nullable com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener listener);

  @Nullable
  public com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionListener getListener() {
    // Returns the last value given to setListener, or null before any call.
    return mListener;
  }

  @NonNull
  public static ActivityOnboardingQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingQuestionnaireQuestionBinding>inflateInternal(inflater, R.layout.activity_onboarding_questionnaire_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the XML root are not resolved until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityOnboardingQuestionnaireQuestionBinding>inflateInternal(inflater, R.layout.activity_onboarding_questionnaire_question, null, false, component);
  }

  public static ActivityOnboardingQuestionnaireQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingQuestionnaireQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_onboarding_questionnaire_question layout;
    // the component is passed on unchanged.
    return (ActivityOnboardingQuestionnaireQuestionBinding)bind(component, view, R.layout.activity_onboarding_questionnaire_question);
  }
}
