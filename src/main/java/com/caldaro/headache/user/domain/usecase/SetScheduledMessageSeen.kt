/*
 * Sets the seen flag for one scheduled message day. The day is fixed when the object is built, not
 * passed on each call, and each call sends isSeen to the CurrentUser setter for that day.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class SetScheduledMessageSeen(private val scheduledMessageType: ScheduledMessageType,
                              private val currentUser: CurrentUser) {
    /**
     * When built with ScheduledMessageNone, the else branch runs and nothing is written, so the
     * call has no effect.
     */
    operator fun invoke(isSeen: Boolean) = when (scheduledMessageType) {
      ScheduledMessageType.ScheduledMessageDayOne -> currentUser.setScheduledMessageDay1NotificationSeen(isSeen)
      ScheduledMessageType.ScheduledMessageDayThree -> currentUser.setScheduledMessageDay3NotificationSeen(isSeen)
      ScheduledMessageType.ScheduledMessageDayFive -> currentUser.setScheduledMessageDay5NotificationSeen(isSeen)
      ScheduledMessageType.ScheduledMessageDayEight -> currentUser.setScheduledMessageDay8NotificationSeen(isSeen)
      else -> {}
    }
}
