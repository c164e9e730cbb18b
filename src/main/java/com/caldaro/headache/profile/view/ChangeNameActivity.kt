/*
 * Runs the screen where the user edits their first and last name. A Kodein-injected presenter owns
 * the ChangeNameViewModel, and the data binding sends the back and next clicks straight to that
 * presenter. The activity watches the view model's live data and reacts on screen: it toggles the
 * toolbar's next button, shows or hides the loading view, shows error messages and finishes.
 * Callers start the screen for a result with REQUEST_CODE. NAME_UPDATED_RESULT_CODE is set only
 * when the presenter reports a successful update.
 */
package com.caldaro.headache.profile.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.errors.WithNoInternetConnectionErrorDialog
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityChangeNameBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.presenter.ChangeNamePresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class ChangeNameActivity : DataBindingActivity<ActivityChangeNameBinding>(),
                           WithNoInternetConnectionErrorDialog, WithUnexpectedErrorDialog, SnackbarOwner {

  // Companion ---------------------------------------------------------------------------------------------------- //

  companion object {
    /**
     * Both open overloads pass this code, so the caller can match the returned result to this
     * screen.
     */
    const val REQUEST_CODE = 3
    /**
     * Set only in onNameUpdatedProperly. Leaving by going back finishes without calling setResult,
     * so the caller gets the platform default, RESULT_CANCELED.
     */
    const val NAME_UPDATED_RESULT_CODE = 2

    fun open(activity: Activity) {
      activity.startActivityForResult(ChangeNameActivity::class, REQUEST_CODE)
    }

    fun open(fragment: Fragment) {
      fragment.startActivityForResult(ChangeNameActivity::class, REQUEST_CODE)
    }
  }

  // SnackbarOwner ------------------------------------------------------------------------------------------------ //

  override var snackbar: HeadacheSnackbar? = null

  // DataBindingActivity ------------------------------------------------------------------------------------------ //

  override val layoutId = R.layout.activity_change_name

  // KodeinAware -------------------------------------------------------------------------------------------------- //

  override val activityModules = ProfileModule()

  // Injected ----------------------------------------------------------------------------------------------------- //

  private val tracker: ProfileStatsTracker by instance()
  /**
   * Resolved lazily by Kodein from activityModules. The same instance serves as both click
   * listeners in configureBinding.
   */
  private val presenter: ChangeNamePresenter by instance()

  // Methods ------------------------------------------------------------------------------------------------------ //

  // Lifecycle ------------------------------------------------------- //

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Tracking, lifecycle
    tracker.trackOpenChangeNameScreen()
    // The presenter gets the lifecycle only after super.onCreate has run.
    presenter.bindTo(lifecycle)
  }

  /**
   * The presenter handles back and next itself; the activity only reacts to the view model state
   * that the presenter changes.
   */
  override fun configureBinding(binding: ActivityChangeNameBinding) {
    // Listeners
    binding.backListener = presenter
    binding.nextListener = presenter

    // ViewModel
    with(binding) {
      val viewModel = presenter.viewModel
      setViewModel(viewModel)

      // nonNull drops null emissions, so every Boolean handler below receives a real value.
      viewModel.isNameCorrect.nonNull().observe(this@ChangeNameActivity) { onIsNameCorrectChange(it) }
      viewModel.isGoingBack.nonNull().observe(this@ChangeNameActivity) { onIsGoingBackChanged(it) }
      viewModel.loading.nonNull().observe(this@ChangeNameActivity) { onLoadingChanged(it) }
      viewModel.nameUpdatedProperly.nonNull().observe(this@ChangeNameActivity) { onNameUpdatedProperly(it) }
      viewModel.error.observe(this@ChangeNameActivity) { onError(it) }
    }
  }

  /**
   * A false emission is ignored, so the screen stays open until an update succeeds.
   */
  private fun onNameUpdatedProperly(updatedProperly: Boolean) {
    if (updatedProperly) {
      setResult(NAME_UPDATED_RESULT_CODE)
      finish()
    }
  }

  /**
   * Follows the view model's rule: the next button is enabled only while both names are non-empty.
   */
  private fun onIsNameCorrectChange(isNameCorrect: Boolean) {
    // Disable / enable next button
    with(findViewById<ToolbarView>(R.id.toolbar)) { isRightButtonEnabled = isNameCorrect }
  }

  private fun onError(error: UpdateProfileError) {
    // Validation-type errors are shown as a message over the content root. Connection errors and
    // any other error open dialogs whose retry action calls presenter.onNextSelected() again,
    // repeating the submit.
    when (error) {
      is UpdateProfileError.InvalidData     -> showError(findViewById<View>(android.R.id.content) as ViewGroup,
                                                         getString(R.string.update_birth_date_invalid_error))
      is UpdateProfileError.InTheFuture     -> showError(findViewById<View>(android.R.id.content) as ViewGroup,
                                                         getString(R.string.update_birth_date_in_the_future_error))
      is UpdateProfileError.ConnectionError -> showNoInternetConnectionError { presenter.onNextSelected() }
      else                                  -> showUnexpectedError { presenter.onNextSelected() }
    }
  }

  /**
   * Only true closes the screen, with no result set.
   */
  private fun onIsGoingBackChanged(goingBack: Boolean) {
    if (goingBack) {
      finish()
    }
  }

  /**
   * Each emission toggles the shared loading view, so the presenter must emit false when the
   * update finishes, or the loading view stays up.
   */
  private fun onLoadingChanged(loading: Boolean) {
    if (loading) {
      showLoadingView()
    } else {
      hideLoadingView()
    }
  }

}
