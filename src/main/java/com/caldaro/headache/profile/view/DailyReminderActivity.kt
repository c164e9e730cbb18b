/*
 * Runs the daily reminder screen, where the user picks the time of a daily reminder and confirms
 * it. The presenter is wired in as every binding listener, and its view model drives the screen.
 * Each Action the view model emits becomes UI work here: a tutorial dialog, a time picker, a
 * notifications-disabled dialog, or closing the screen with an optional result. A time chosen in
 * the picker goes back through presenter.onTimePickerResult. Callers start the screen for a result
 * with REQUEST_CODE and must supply the HAS_NOTIFICATION extra.
 */
package com.caldaro.headache.profile.view

import android.app.Activity
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.caldaro.headache.R
import com.caldaro.headache.common.android.openAppSettings
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.dialog.SimpleCaldaroDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityDailyReminderBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.presenter.DailyReminderPresenter
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import org.joda.time.LocalTime

class DailyReminderActivity : DataBindingActivity<ActivityDailyReminderBinding>() {

    private val presenter: DailyReminderPresenter by injector.instance()

    override val activityModules: Kodein.Module = ProfileModule()

    override val layoutId: Int
        get() = R.layout.activity_daily_reminder

    private var hasToShowTip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter bindTo lifecycle
        // Starting without extras throws, so the screen must be opened through open(), which
        // always puts HAS_NOTIFICATION.
        val bundle = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        // Only a true flag asks the presenter to check the scheduled message; the Fragment
        // overload of open always passes false.
        hasToShowTip = bundle.getBoolean(HAS_NOTIFICATION, false)
        if (hasToShowTip) {
            presenter.checkScheduledMessage()
        }
    }

    override fun configureBinding(binding: ActivityDailyReminderBinding) {
        binding.backListener = presenter
        binding.nextListener = presenter
        binding.viewModel = presenter.viewModel
        binding.listener = presenter

        // nonNull skips null emissions, so onAction and onDoneButtonStateChanged always receive a
        // value.
        presenter.viewModel.action.nonNull().observe(this) {
            onAction(it)
        }
        presenter.viewModel.isDoneButtonActive.nonNull().observe(this) {
            onDoneButtonStateChanged(it)
        }
    }

    private fun onAction(action: DailyReminderViewModel.Action) {
        // Action is sealed, so this when must cover all four cases; the two object cases are
        // matched by equality rather than `is`.
        when (action) {
            is DailyReminderViewModel.Action.ShowScheduleMessageDayEight -> PagerDialogTutorialActivity.open(
                this,
                PagerDialogType.SCHEDULED_MESSAGE_DAY_EIGHT)
            is DailyReminderViewModel.Action.OpenTimePicker -> showTimePickerDialog(action.time)
            is DailyReminderViewModel.Action.CloseScreen -> {
                // Without success no result is set, so the caller gets the default RESULT_CANCELED
                // instead of UPDATED_RESULT_CODE.
                if (action.withSuccess) {
                    setResult(UPDATED_RESULT_CODE)
                }
                finish()
            }
            DailyReminderViewModel.Action.ShowNotificationsDisabledError -> showNotificationsDisabledMessage()
        }
    }

    private fun onDoneButtonStateChanged(isEnabled: Boolean) {
        // The toolbar is looked up by id on every state change, so the layout must contain
        // dailyReminderToolbar.
        findViewById<ToolbarView>(R.id.dailyReminderToolbar)
            .isRightButtonEnabled = isEnabled
    }

    private fun showTimePickerDialog(time: LocalTime) {
        // The picker opens in 24-hour mode at the given hour and minute; the result is rebuilt as
        // a LocalTime with zero seconds, so 07:30:45 comes back as 07:30.
        TimePickerDialog(this, R.style.QuestionDurationTimePickerDialog,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                presenter.onTimePickerResult(LocalTime(hourOfDay, minute))
            }, time.hourOfDay, time.minuteOfHour, true).show()
    }

    private fun showNotificationsDisabledMessage() {
        val title = getString(R.string.daily_reminder_notifications_disabled_error_title)
        val body = getString(R.string.daily_reminder_notifications_disabled_error_body)
        val cancelButton = getString(R.string.cancel)
        val openSettingsButton = getString(R.string.daily_reminder_notifications_disabled_error_button)
        val config =
            SimpleCaldaroDialog.Config(imageResourceId = null, title = title, subtitle = body,
                leftButtonText = cancelButton, rightButtonText = openSettingsButton)
        val onRightButtonClicked: () -> Unit = {
            openAppSettings()
        }
        // Cancel has no action of its own; only the right button opens the app settings.
        val onLeftButtonClicked: () -> Unit = {}
        SimpleCaldaroDialog(this, config, onRightButtonClicked, onLeftButtonClicked).show()
    }

    companion object {

        const val REQUEST_CODE = 10

        const val HAS_NOTIFICATION = "Has notification"

        /**
         * 2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell that the
         * reminder was updated.
         */
        const val UPDATED_RESULT_CODE = 2

        fun open(fragment: Fragment) {
            fragment.startActivityForResult(DailyReminderActivity::class, REQUEST_CODE) {
                putExtra(HAS_NOTIFICATION, false)
            }
        }

        fun open(activity: Activity, hasNotification: Boolean = false) {
            activity.startActivityForResult(DailyReminderActivity::class, REQUEST_CODE) {
                putExtra(HAS_NOTIFICATION, hasNotification)
            }
        }

    }

}
