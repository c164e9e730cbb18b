/*
 * Lets the user change their gender on a screen that is launched for a result, so the caller
 * learns whether an update happened. In onCreate the presenter is bound to the activity lifecycle.
 * configureBinding gives the presenter, as listener, and its view model to the layout binding,
 * then subscribes this activity to each LiveData field of the view model. User actions go from the
 * binding to the presenter, and the presenter's outcomes come back through those fields. loading
 * toggles the loading view, and errors open messages or dialogs. A true genderUpdatedProperly sets
 * GENDER_UPDATED_RESULT_CODE and finishes, while a true isGoingBack finishes without setting any
 * result.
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
import com.caldaro.headache.databinding.ActivityChangeGenderBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.presenter.ChangeGenderPresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.caldaro.headache.register.view.GenderOption
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_change_gender.*

class ChangeGenderActivity : DataBindingActivity<ActivityChangeGenderBinding>(), WithNoInternetConnectionErrorDialog, WithUnexpectedErrorDialog,
    SnackbarOwner {

    companion object {
        /**
         * Both open overloads pass this value, so a caller's result handler sees 4 whichever
         * overload launched the screen.
         */
        const val REQUEST_CODE = 4
        /**
         * The only result code this activity sets. It is set only after a confirmed update, so
         * leaving through isGoingBack keeps the default result.
         */
        const val GENDER_UPDATED_RESULT_CODE = 2

        fun open(fragment: Fragment) {
            fragment.startActivityForResult(ChangeGenderActivity::class, REQUEST_CODE)
        }

        fun open(activity: Activity) {
            activity.startActivityForResult(ChangeGenderActivity::class, REQUEST_CODE)
        }
    }

    override val layoutId: Int = R.layout.activity_change_gender
    override val activityModules: Kodein.Module = ProfileModule()

    override var snackbar: HeadacheSnackbar? = null
    private val tracker: ProfileStatsTracker by instance()

    private val presenter: ChangeGenderPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.trackOpenChangeGenderScreen()
        // Starts disabled, so the confirm action stays unavailable until the isGenderSelected
        // observer in configureBinding enables it.
        toolbar.isRightButtonEnabled = false
        presenter.bindTo(lifecycle)
    }

    override fun configureBinding(binding: ActivityChangeGenderBinding) {
        binding.listener = presenter
        val viewModel = presenter.viewModel
        binding.viewModel = viewModel

        viewModel.apply {
            // nonNull drops null emissions, so the Boolean handlers never receive null. The error
            // and gender observers take nullable values instead.
            isGoingBack.nonNull().observe(this@ChangeGenderActivity, onIsGoingBackChanged())
            loading.nonNull().observe(this@ChangeGenderActivity, onLoadingChanged())
            error.observe(this@ChangeGenderActivity, onError())
            // Enable the confirm button once a gender has been picked
            isGenderSelected.nonNull().observe(this@ChangeGenderActivity, { toolbar.isRightButtonEnabled = true })
            genderUpdatedProperly.nonNull().observe(this@ChangeGenderActivity, onGenderUpdatedProperly())
            gender.observe(this@ChangeGenderActivity, onGenderChanged())
        }
    }

    private fun onGenderUpdatedProperly() = { updatedProperly: Boolean ->
        if (updatedProperly) {
            setResult(GENDER_UPDATED_RESULT_CODE)
            finish()
        }
    }

    // A null gender matches no branch, so the radio buttons keep their current checked state.
    private fun onGenderChanged() = { gender: GenderOption? ->
        when (gender) {
            GenderOption.FEMALE -> rb_female.isChecked = true
            GenderOption.MALE -> rb_male.isChecked = true
            GenderOption.OTHER -> rb_other.isChecked = true
        }
    }

    // InTheFuture and InvalidData show birth-date messages over the content view. ConnectionError
    // shows the no-internet dialog. Anything else, including a null error, shows the
    // unexpected-error dialog. Both dialogs take a retry action that calls
    // presenter.onNextSelected.
    private fun onError() = { error: UpdateProfileError? ->
        if (error is UpdateProfileError.InTheFuture) showError(findViewById<View>(android.R.id.content) as ViewGroup, getString(R.string.update_birth_date_in_the_future_error))
        else if (error is UpdateProfileError.InvalidData) showError(
            findViewById<View>(android.R.id.content) as ViewGroup,
            getString(R.string.update_birth_date_invalid_error)
        )
        else if (error is UpdateProfileError.ConnectionError) showNoInternetConnectionError { presenter.onNextSelected() }
        else showUnexpectedError { presenter.onNextSelected() }
    }

    private fun onIsGoingBackChanged() = { isGoingBackPressed: Boolean ->
        if (isGoingBackPressed) finish()
    }

    private fun onLoadingChanged() = { loading: Boolean ->
        if (loading) showLoadingView()
        else hideLoadingView()
    }

}
