/*
 * Picks which scheduled message, if any, to show, based on whole days since the user's creation
 * date and the per-day seen flags in CurrentUserStorage. The first call on an instance computes
 * the choice and caches it in scheduledMessageType. Later calls skip the day calculation and
 * return the cached value until that message's flag turns true, which MarkTutorialAsShown does,
 * and from then on they return none.
 */
package com.caldaro.headache.tutorial.domain

import com.caldaro.headache.common.time.getTimestampInMs
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import java.util.Calendar
import java.util.concurrent.TimeUnit

@OpenForTesting
class ShouldDisplayScheduledMessage(private val userStorage: CurrentUserStorage) {
    companion object {
        /**
         * Offsets count from zero, so day one is offset 0 and day eight is offset 7.
         */
        private const val firstDay = 0
        private const val thirdDay = 2
        private const val fifthDay = 4
        private const val eighthDay = 7
        private const val daysOfMonth = 30
    }

    /**
     * Only ever set to true in this class, so the day calculation runs once per instance however
     * many days pass.
     */
    private var hasCheckedScheduledMessageToday = false
    private var scheduledMessageType: ScheduledMessageType = ScheduledMessageType.ScheduledMessageNone

    operator fun invoke(): ScheduledMessageType {

        if (!hasCheckedScheduledMessageToday) {
            hasCheckedScheduledMessageToday = true
            val leftDaysFromRegistrationDateToToday = leftDaysFromRegistrationDateToToday()

            // At 31 days no message is offered; at exactly 30 the branches below still apply.
            return if (leftDaysFromRegistrationDateToToday > daysOfMonth)
                ScheduledMessageType.ScheduledMessageNone
            else when {
                // Branches are tried in order, so the earliest unseen message wins: at 5 days with
                // day one seen and day three unseen, day three is returned even though day five is
                // also due.
                leftDaysFromRegistrationDateToToday >= firstDay
                        && !userStorage.getScheduledMessageDay1() ->
                    ScheduledMessageType.ScheduledMessageDayOne.also {
                        scheduledMessageType = ScheduledMessageType.ScheduledMessageDayOne
                    }
                leftDaysFromRegistrationDateToToday >= thirdDay
                        && !userStorage.getScheduledMessageDay3() ->
                    ScheduledMessageType.ScheduledMessageDayThree.also {
                        scheduledMessageType = ScheduledMessageType.ScheduledMessageDayThree
                    }
                leftDaysFromRegistrationDateToToday >= fifthDay
                        && !userStorage.getScheduledMessageDay5() ->
                    ScheduledMessageType.ScheduledMessageDayFive.also {
                        scheduledMessageType = ScheduledMessageType.ScheduledMessageDayFive
                    }
                leftDaysFromRegistrationDateToToday >= eighthDay
                        && !userStorage.getScheduledMessageDay8() ->
                    ScheduledMessageType.ScheduledMessageDayEight.also {
                        scheduledMessageType = ScheduledMessageType.ScheduledMessageDayEight
                    }
                else -> ScheduledMessageType.ScheduledMessageNone
            }
        } else {
            // Once a cached message is seen, the cache becomes none and stays none, because the
            // none case never counts as seen.
            if (checkIfScheduledMessageHasBeenSeen())
                scheduledMessageType = ScheduledMessageType.ScheduledMessageNone
            return scheduledMessageType
        }
    }

    private fun checkIfScheduledMessageHasBeenSeen(): Boolean =
        when (scheduledMessageType) {
            ScheduledMessageType.ScheduledMessageDayOne -> userStorage.getScheduledMessageDay1()
            ScheduledMessageType.ScheduledMessageDayThree -> userStorage.getScheduledMessageDay3()
            ScheduledMessageType.ScheduledMessageDayFive -> userStorage.getScheduledMessageDay5()
            ScheduledMessageType.ScheduledMessageDayEight -> userStorage.getScheduledMessageDay8()
            ScheduledMessageType.ScheduledMessageNone -> false
        }

    /**
     * The day count is truncated, so 47 hours after creation gives 1. With no stored user it
     * returns 0, which still makes the day-one message eligible.
     */
    private fun leftDaysFromRegistrationDateToToday(): Int =
        if (userStorage.getUser() != null) {
            val currentDateInMillis = Calendar.getInstance().timeInMillis
            // The !! relies on getUser() returning a non-null user again after the check above.
            val millis = currentDateInMillis - userStorage.getUser()!!.creationDate.getTimestampInMs()
            TimeUnit.MILLISECONDS.toDays(millis).toInt()
        } else 0
}
