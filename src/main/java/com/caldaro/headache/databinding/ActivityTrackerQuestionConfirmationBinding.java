/*
 * Declares the typed view holder for the tracker question confirmation screen: three image
 * buttons, a recycler view, a divider image and a details view, plus one bindable listener slot.
 * Callers get an instance through an inflate or bind factory, and each one ends in the data
 * binding library resolving the concrete subclass for the activity_tracker_question_confirmation
 * layout. The subclass supplies setListener and routes the button clicks to the stored listener.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.headache.R;
import com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationListener;

public abstract class ActivityTrackerQuestionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton acceptButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton infoButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView recyclerViewTopDivider;

  @NonNull
  public final View trackerQuestionDetails;

  /**
   * Written by the concrete setListener and read when a click arrives, so a listener set after
   * inflation still receives clicks.
   */
  @Bindable
  protected TrackerQuestionConfirmationListener mListener;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * objects the subclass may register for change tracking, and the subclass shown here passes 0.
   */
  protected ActivityTrackerQuestionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton acceptButton, AppCompatImageButton backButton,
      AppCompatImageButton infoButton, RecyclerView recyclerView,
      ImageView recyclerViewTopDivider, View trackerQuestionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.infoButton = infoButton;
    this.recyclerView = recyclerView;
    this.recyclerViewTopDivider = recyclerViewTopDivider;
    this.trackerQuestionDetails = trackerQuestionDetails;
  }

  /**
   * Abstract so the subclass can both store the value and mark the binding dirty and schedule a
   * rebind.
   */
  public abstract void setListener(@Nullable TrackerQuestionConfirmationListener listener);

  @Nullable
  public TrackerQuestionConfirmationListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityTrackerQuestionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the overload it calls inflates with no parent,
    // so the returned root is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerQuestionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerQuestionConfirmationBinding>inflateInternal(inflater, R.layout.activity_tracker_question_confirmation, null, false, component);
  }

  @NonNull
  public static ActivityTrackerQuestionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as above, but with a parent that supplies layout params and that receives the root when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackerQuestionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackerQuestionConfirmationBinding>inflateInternal(inflater, R.layout.activity_tracker_question_confirmation, parent, attachToParent, component);
  }

  public static ActivityTrackerQuestionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackerQuestionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this abstract
    // type, and the concrete subclass does the work.
    return (ActivityTrackerQuestionConfirmationBinding)bind(component, view, R.layout.activity_tracker_question_confirmation);
  }
}
