/*
 * Base type for the tracker question screen: it holds final references to the screen's navigation,
 * title, answer, option and footer views. It also declares two bindable variables, a
 * QuestionTrackerListener and a QuestionTrackerViewModel. The setters are abstract, so a concrete
 * subclass stores the values and schedules rebinds, while the getters here only read the protected
 * fields. Static factories inflate R.layout.fragment_tracker_question with or without a parent, or
 * wrap a view already inflated from it.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.drawer.OpenDrawerView;
import com.caldaro.headache.tracker.presenter.QuestionTrackerListener;
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTrackerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton acceptButton;

  @NonNull
  public final TextView answerHintView;

  @NonNull
  public final TextView answerView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final AppCompatImageView bigIconView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final View capturingUserActionsView;

  @NonNull
  public final AppCompatImageButton clearAnswerButton;

  @NonNull
  public final View footerShadowView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View headerShadowView;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final OpenDrawerView leftIcon;

  @NonNull
  public final ConstraintLayout navigationView;

  @NonNull
  public final FrameLayout nextQuestionButton;

  @NonNull
  public final AppCompatImageView nextQuestionImageView;

  @NonNull
  public final FrameLayout questionOptionsRootView;

  @NonNull
  public final ConstraintLayout questionView;

  @NonNull
  public final TextView titleSimpleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topNavigationView;

  @NonNull
  public final ConstraintLayout trackerBottomMedicationLayout;

  @NonNull
  public final FloatingActionButton trackerFabButton;

  @NonNull
  public final AppCompatTextView trackerLinkEditTreatment;

  @NonNull
  public final AppCompatTextView trackerLinkView;

  @NonNull
  public final AppCompatButton trackerReviewButton;

  /**
   * Protected so the concrete setter can write it; it stays null until a listener is set.
   */
  @Bindable
  protected QuestionTrackerListener mListener;

  /**
   * Also written by the concrete setter; null until a view model is assigned.
   */
  @Bindable
  protected QuestionTrackerViewModel mViewModel;

  /**
   * Many parameters share a type (several TextView, FrameLayout and ConstraintLayout views), so a
   * subclass that passes them in the wrong order still compiles but wires views to the wrong
   * fields.
   */
  protected FragmentTrackerQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton acceptButton, TextView answerHintView,
      TextView answerView, FrameLayout backButton, AppCompatImageView bigIconView,
      FrameLayout bottomView, View capturingUserActionsView, AppCompatImageButton clearAnswerButton,
      View footerShadowView, Guideline guideline, View headerShadowView,
      AppCompatImageButton infoButton, OpenDrawerView leftIcon, ConstraintLayout navigationView,
      FrameLayout nextQuestionButton, AppCompatImageView nextQuestionImageView,
      FrameLayout questionOptionsRootView, ConstraintLayout questionView, TextView titleSimpleView,
      TextView titleView, ConstraintLayout topNavigationView,
      ConstraintLayout trackerBottomMedicationLayout, FloatingActionButton trackerFabButton,
      AppCompatTextView trackerLinkEditTreatment, AppCompatTextView trackerLinkView,
      AppCompatButton trackerReviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.answerHintView = answerHintView;
    this.answerView = answerView;
    this.backButton = backButton;
    this.bigIconView = bigIconView;
    this.bottomView = bottomView;
    this.capturingUserActionsView = capturingUserActionsView;
    this.clearAnswerButton = clearAnswerButton;
    this.footerShadowView = footerShadowView;
    this.guideline = guideline;
    this.headerShadowView = headerShadowView;
    this.infoButton = infoButton;
    this.leftIcon = leftIcon;
    this.navigationView = navigationView;
    this.nextQuestionButton = nextQuestionButton;
    this.nextQuestionImageView = nextQuestionImageView;
    this.questionOptionsRootView = questionOptionsRootView;
    this.questionView = questionView;
    this.titleSimpleView = titleSimpleView;
    this.titleView = titleView;
    this.topNavigationView = topNavigationView;
    this.trackerBottomMedicationLayout = trackerBottomMedicationLayout;
    this.trackerFabButton = trackerFabButton;
    this.trackerLinkEditTreatment = trackerLinkEditTreatment;
    this.trackerLinkView = trackerLinkView;
    this.trackerReviewButton = trackerReviewButton;
  }

  /**
   * The implementation is expected to store the listener in mListener, since getListener reads
   * only that field.
   */
  public abstract void setListener(@Nullable QuestionTrackerListener listener);

  /**
   * Returns whatever mListener holds, with no copy or check.
   */
  @Nullable
  public QuestionTrackerListener getListener() {
    return mListener;
  }

  /**
   * As with setListener, getViewModel sees only what the implementation writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable QuestionTrackerViewModel viewModel);

  @Nullable
  public QuestionTrackerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the root joins
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library's inflateInternal with this layout's resource id, which
    // selects the concrete binding built for it.
    return ViewDataBinding.<FragmentTrackerQuestionBinding>inflateInternal(inflater, R.layout.fragment_tracker_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same internal inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTrackerQuestionBinding>inflateInternal(inflater, R.layout.fragment_tracker_question, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static FragmentTrackerQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackerQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_tracker_question, because the
    // layout id chooses the binding class that is created.
    return (FragmentTrackerQuestionBinding)bind(component, view, R.layout.fragment_tracker_question);
  }
}
