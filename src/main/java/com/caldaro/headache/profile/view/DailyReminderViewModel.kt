/*
 * Holds the observable state of the daily reminder screen: the time text, an active flag, the
 * done-button state, and a stream of Actions. Every value starts empty or false unless the caller
 * passes its own.
 */
package com.caldaro.headache.profile.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.shopify.livedataktx.SingleLiveData
import org.joda.time.LocalTime

class DailyReminderViewModel(
    val timeAnswer: ObservableField<String> = ObservableField(""),
    val action: SingleLiveData<Action> = SingleLiveData(),
    val isDoneButtonActive: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val isActive: ObservableBoolean = ObservableBoolean(false)
) {
    /**
     * Each subclass is a one-off command that the activity turns into navigation or a dialog.
     */
    sealed class Action {
        data class OpenTimePicker(val time: LocalTime) : Action()
        data class CloseScreen(val withSuccess: Boolean) : Action()
        object ShowScheduleMessageDayEight : Action()
        object ShowNotificationsDisabledError : Action()
    }
}
