/*
 * Maps a ScheduledMessageType to the matching per-day seen flag on CurrentUser and returns it.
 * SetScheduledMessageSeen uses the same type-to-day mapping when writing.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class IsScheduledMessageSeen(private val currentUser: CurrentUser) {
    operator fun invoke(scheduledMessageType: ScheduledMessageType): Boolean {
        // ScheduledMessageNone has no day flag, so it reaches the else branch and reports false
        // without touching CurrentUser.
        return when (scheduledMessageType) {
            ScheduledMessageType.ScheduledMessageDayOne -> currentUser.isScheduledMessageDay1NotificationSeen()
            ScheduledMessageType.ScheduledMessageDayThree -> currentUser.isScheduledMessageDay3NotificationSeen()
            ScheduledMessageType.ScheduledMessageDayFive -> currentUser.isScheduledMessageDay5NotificationSeen()
            ScheduledMessageType.ScheduledMessageDayEight -> currentUser.isScheduledMessageDay8NotificationSeen()
            else -> false
        }
    }
}
