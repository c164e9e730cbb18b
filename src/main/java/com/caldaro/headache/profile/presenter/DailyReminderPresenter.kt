/*
 * Drives the daily reminder settings screen. On create it loads the stored configuration
 * asynchronously and copies it into the view model. Time picks and toggling the active switch
 * replace the held configuration, refresh the time label and enable the done button. Next saves
 * the configuration and closes the screen, unless the reminder is active while system
 * notifications are disabled. Back closes the screen without saving.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.job.domain.usecase.AreSystemNotificationsEnabled
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.caldaro.headache.profile.domain.usecase.UpdateDailyReminder
import com.caldaro.headache.profile.view.DailyReminderViewModel
import com.caldaro.headache.profile.view.DailyReminderViewModel.Action
import com.caldaro.headache.register.presenter.NextSelectedListener
import com.caldaro.headache.tutorial.domain.MarkTutorialAsShown
import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType

import kotlin.coroutines.CoroutineContext

import org.joda.time.LocalTime

class DailyReminderPresenter(
    override val asyncContext: CoroutineContext,
    private val getDailyReminder: GetDailyReminder,
    private val updateDailyReminder: UpdateDailyReminder,
    private val getScheduledMessageType: ShouldDisplayScheduledMessage,
    private val markTutorialAsShown: MarkTutorialAsShown,
    private val areSystemNotificationsEnabled: AreSystemNotificationsEnabled
) : LifecycleObserver, AsyncExecutor, BackSelectedListener, NextSelectedListener,
    DailyReminderListener {

    /**
     * Assigned when the load in onCreate completes; onTimeSelected checks for this, but the other
     * handlers read it without a check.
     */
    private lateinit var configuration: DailyReminder.Configuration

    val viewModel = DailyReminderViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            configuration = await { getDailyReminder() }
            updateTimeAnswer()
            // Set before the listener is attached, so loading the stored value does not count as
            // an edit.
            viewModel.isActive.set(configuration.isActive)
            viewModel.isActive.addListener {
                updateViewModel(configuration.copy(isActive = it))
            }
        }
    }

    fun checkScheduledMessage() {
        val type = getScheduledMessageType()
        // Only the day-eight type shows the tutorial and marks it as shown.
        if (type == ScheduledMessageType.ScheduledMessageDayEight) {
            showTutorial()
            markTutorialAsShown(PagerDialogType.SCHEDULED_MESSAGE_DAY_EIGHT)
        }
    }

    private fun showTutorial() {
        viewModel.action.setForced(Action.ShowScheduleMessageDayEight)
    }

    fun onTimePickerResult(time: LocalTime) {
        updateViewModel(configuration.copy(time = time))
        // The isActive listener copies the just-updated configuration, so the new time survives
        // when it switches the reminder on.
        viewModel.isActive.set(true)
    }

    private fun updateViewModel(configuration: DailyReminder.Configuration) {
        // Every edit replaces the whole configuration held by the presenter; nothing is saved
        // until next is selected.
        this.configuration = configuration
        updateTimeAnswer()
        viewModel.isDoneButtonActive.postValue(true)
    }

    private fun updateTimeAnswer() {
        // The time is placed on today's date before formatting as hour and minute.
        viewModel.timeAnswer.set(
            DateTimeMapper.toString(configuration.time.toDateTimeToday(), DateTimeMapper.Pattern.HourAndMinute)
        )
    }

    override fun onBackSelected() {
        viewModel.action.postValue(
            Action.CloseScreen(
                withSuccess = false
            )
        )
    }

    override fun onNextSelected() {
        async {
            // An inactive reminder is saved without checking notification permission.
            if (configuration.isActive && !areSystemNotificationsEnabled()) {
                viewModel.action.postValue(Action.ShowNotificationsDisabledError)
                return@async
            }

            // The screen closes with success only after the save has finished.
            await { updateDailyReminder(configuration) }
            viewModel.action.postValue(
                Action.CloseScreen(
                    withSuccess = true
                )
            )
        }
    }

    override fun onTimeSelected() {
        // Ignores taps that arrive before the initial load finishes.
        if (!::configuration.isInitialized) {
            return
        }
        viewModel.action.postValue(Action.OpenTimePicker(configuration.time))
    }
}
