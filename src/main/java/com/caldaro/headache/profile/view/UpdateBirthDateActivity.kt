/*
 * Lets the user change their birth date on a screen that is opened for a result through the
 * companion's open helpers. onCreate logs a screen-open event, sets up the month spinner and
 * toolbar, and then binds the presenter to the lifecycle. configureBinding makes the presenter the
 * back and next listener and observes four LiveData streams on its view model, and those streams
 * drive everything else. Going back finishes the screen, loading toggles the loading view, a
 * successful update returns a result code and finishes, and errors show a message or a dialog
 * whose retry submits again.
 */
package com.caldaro.headache.profile.view

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.errors.WithNoInternetConnectionErrorDialog
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.spinner.addOnItemSelectedListener
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityUpdateBirthDateBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.presenter.UpdateBirthDatePresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull

class UpdateBirthDateActivity :
    DataBindingActivity<ActivityUpdateBirthDateBinding>(),
    WithNoInternetConnectionErrorDialog,
    WithUnexpectedErrorDialog,
    SnackbarOwner {

    /**
     * Held for the SnackbarOwner interface; null when no snackbar is stored.
     */
    override var snackbar: HeadacheSnackbar? = null

    companion object {
        /**
         * Callers match REQUEST_CODE in onActivityResult. BIRTH_DATE_UPDATED_RESULT_CODE is set
         * only on success; going back finishes without setting a result, so Android reports
         * RESULT_CANCELED.
         */
        const val REQUEST_CODE = 5
        const val BIRTH_DATE_UPDATED_RESULT_CODE = 2

        fun open(activity: Activity) {
            activity.startActivityForResult(UpdateBirthDateActivity::class, REQUEST_CODE)
        }

        /**
         * Same launch, but started from a fragment rather than an activity.
         */
        fun open(fragment: Fragment) {
            fragment.startActivityForResult(UpdateBirthDateActivity::class, REQUEST_CODE)
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_update_birth_date

    /**
     * Bindings from which the lazy instance lookups below are resolved.
     */
    override val activityModules: Kodein.Module = ProfileModule.invoke()

    /**
     * Lazy delegate, so the lookup first runs when onCreate logs the open event.
     */
    private val tracker by instance<ProfileStatsTracker>()
    private val presenter by instance<UpdateBirthDatePresenter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1 tracker
        tracker.trackOpenUpdateBirthDateScreen()

        // 2 configuring views
        configureViews()

        // 3 bind presenter
        presenter.bindTo(lifecycle)
    }

    override fun configureBinding(binding: ActivityUpdateBirthDateBinding) {
        with(binding) {

            // 1 presenter
            backListener = presenter
            // One presenter object serves as both the back and the next listener in the layout.
            nextListener = presenter

            // 2 view model
            val vm = presenter.viewModel
            viewModel = vm

            vm.let {
                // 3 isGoingBack
                it.isGoingBack.nonNull().observe(this@UpdateBirthDateActivity, Observer {
                    // nonNull already drops nulls; the elvis return also satisfies the non-null
                    // Boolean parameter. This activity is the lifecycle owner, so updates arrive
                    // only while it is started and stop when it is destroyed.
                    onIsGoingBackChanged(it ?: return@Observer)
                })

                // 4 loading
                it.loading.nonNull().observe(this@UpdateBirthDateActivity, Observer {
                    onLoadingChanged(it ?: return@Observer)
                })

                // 5 birth date updated properly
                it.birthDateUpdatedProperly.nonNull().observe(this@UpdateBirthDateActivity, Observer { birthDateUpdated ->
                    onBirthDateUpdatedProperly(birthDateUpdated ?: return@Observer)
                })

                // 6 error
                it.error.nonNull().observe(this@UpdateBirthDateActivity, Observer {
                    onError(it ?: return@Observer)
                })
            }
        }
    }

    private fun onBirthDateUpdatedProperly(updatedProperly: Boolean) {
        // A false value is ignored; only true sets result code 2 and ends the screen.
        when (updatedProperly) {
            true -> {
                setResult(BIRTH_DATE_UPDATED_RESULT_CODE)
                finish()
            }
        }
    }

    private fun onError(error: UpdateProfileError) {
        // InTheFuture and InvalidData show a message on the window's content view. Connection and
        // any other error show a dialog whose retry calls onNextSelected again, resubmitting the
        // same form.
        when (error) {
            is UpdateProfileError.InTheFuture -> showError(
                findViewById<ViewGroup>(android.R.id.content),
                getString(R.string.update_birth_date_in_the_future_error)
            )

            is UpdateProfileError.InvalidData -> showError(
                findViewById<ViewGroup>(android.R.id.content),
                getString(R.string.update_birth_date_invalid_error)
            )

            is UpdateProfileError.ConnectionError -> {
                showNoInternetConnectionError { presenter.onNextSelected() }
            }

            else -> {
                showUnexpectedError(onRetry = { presenter.onNextSelected() })
            }
        }
    }

    private fun onIsGoingBackChanged(goingBack: Boolean) {
        when (goingBack) {
            // A false value is ignored, so the screen stays open.
            true -> finish()
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        when (loading) {
            true -> showLoadingView()
            else -> hideLoadingView()
        }
    }

    //
    // hack to show a hint in the spinner as its last item, selected initially
    //
    private fun showHintInMonthSelector() {

        val context = this@UpdateBirthDateActivity

        val mAdapter = MonthAdapter(context, R.layout.spinner_item_month)

        // The last array entry is the hint, not a month.
        val monthList = resources.getStringArray(R.array.register_birthday_months).toList()

        mAdapter.addAll(monthList)

        mAdapter.setDropDownViewResource(R.layout.spinner_item_month)
        // The listener receives a half-transparent white color and the hint's index; with 13
        // entries that index is 12.
        val onItemSelectedListener = MonthSpinnerListener(context.colorWithId(R.color.white_alpha50), monthList.size - 1)
        context.findViewById<AppCompatSpinner>(R.id.sp_month).addOnItemSelectedListener(onItemSelectedListener)
        context.findViewById<AppCompatSpinner>(R.id.sp_month).adapter = mAdapter
        // Preselecting index size - 1 makes the hint appear first, in place of any real month.
        context.findViewById<AppCompatSpinner>(R.id.sp_month).setSelection(monthList.size - 1)
    }

    private fun configureViews() {
        showHintInMonthSelector()
        // Turns on the toolbar's right-hand button, which the layout otherwise leaves in its
        // default state.
        findViewById<ToolbarView>(R.id.toolbar).isRightButtonEnabled = true
    }
}
