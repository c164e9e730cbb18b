/*
 * Runs the birthday step of registration. The presenter owns the view model; this activity binds
 * it to the layout and observes its LiveData. The latest underage value is cached, so
 * NEXT_SELECTED opens the email step with the matching consent flag, while BACK_SELECTED finishes
 * the screen. The month spinner is built by hand so its last entry acts as a coloured hint, and
 * progress is shown as step 3 of 7.
 */
package com.caldaro.headache.register.view

import android.app.Activity
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.kotlin.safe
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.spinner.addOnItemSelectedListener
import com.caldaro.headache.databinding.ActivityRegisterBirthdayBinding
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterBirthdayPresenter
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_register_birthday.*

class RegisterBirthdayActivity : RegisterStepActivity<ActivityRegisterBirthdayBinding>(), SnackbarOwner {

    companion object {
        fun open(activity: Activity) = activity.startActivity(RegisterBirthdayActivity::class, R.anim.fade_in, R.anim.fade_out)

        private const val PROGRESS = 3
    }

    override val activityModules = RegisterModule()
    override val layoutId = R.layout.activity_register_birthday

    private val presenter: RegisterBirthdayPresenter by instance()

    // Stays false until isUnderage first emits, so NEXT before that opens the email step without
    // consent.
    private var userNeedsConsent: Boolean = false

    override var snackbar: HeadacheSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.bindTo(lifecycle)
        configureViews()
    }

    override fun configureBinding(binding: ActivityRegisterBirthdayBinding) {
        // nonNull drops null action and completeness emissions. All observers stop when this
        // activity is destroyed.
        presenter.viewModel.action.nonNull().observe(this, ::onActionChanged)
        presenter.viewModel.errorMessage.observe(this, ::onErrorMessageChanged)
        presenter.viewModel.isUnderage.observe(this, ::onUnderageChanged)
        presenter.viewModel.isBirthdayInputComplete.nonNull().observe(this, ::isBirthdayInputComplete)

        binding.listener = presenter
        binding.viewModel = presenter.viewModel
    }

    private fun isBirthdayInputComplete(isComplete: Boolean) {
        bt_next.isEnabled = isComplete
    }

    private fun onUnderageChanged(underage: Boolean) {
        userNeedsConsent = underage
    }

    private fun onActionChanged(action: RegisterBirthdayAction) {
        when (action) {
            RegisterBirthdayAction.NONE -> nothing()
            RegisterBirthdayAction.BACK_SELECTED -> finish()
            RegisterBirthdayAction.NEXT_SELECTED -> RegisterEmailActivity.open(this, needsConsent = userNeedsConsent)
        }.safe
    }

    private fun onErrorMessageChanged(resource: TextResource?) {
        // Null messages are ignored; otherwise the text is resolved with this context and shown
        // over the content view.
        resource?.let { showError(contentView(), it.toString(this)) }
    }

    private fun showHintInMonthSelector() {
        // MonthAdapter reports one item fewer than it holds, so the last array entry never appears
        // in the drop-down but can still be selected in code.
        val monthsAdapter = MonthAdapter(this, R.layout.spinner_item_month)
        val monthsListString = resources.getStringArray(R.array.register_birthday_months).toList()

        monthsAdapter.addAll(monthsListString)
        monthsAdapter.setDropDownViewResource(R.layout.spinner_item_month)

        // The hint index is the last one, e.g. 12 for 13 strings; selecting it sets the text to
        // white_alpha50.
        sp_month.addOnItemSelectedListener(MonthSpinnerListener(colorWithId(this, R.color.white_alpha50), monthsListString.count()-1))
        sp_month.adapter = monthsAdapter
        // Starts the spinner on the hint entry.
        sp_month.setSelection(monthsListString.count()-1)
    }

    private fun configureViews() {
        showHintInMonthSelector()
        rpv_progress.setProgress(PROGRESS, 7)
    }
}
