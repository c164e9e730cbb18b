/*
 * Records that a pager dialog has been shown by setting its matching flag in CurrentUserStorage to
 * true. ShouldDisplayTutorial and ShouldDisplayScheduledMessage read these same flags back, so
 * marking a type here is what stops those checks from offering it again.
 */
package com.caldaro.headache.tutorial.domain

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.data.storage.CurrentUserStorage

@OpenForTesting
class MarkTutorialAsShown(private val userStorage: CurrentUserStorage) {

    operator fun invoke(type: PagerDialogType) {
        // Types without a flag of their own fall into the else branch and leave storage untouched.
        when (type) {
            PagerDialogType.MO_TUTORIAL -> userStorage.setMoTutorial(true)
            PagerDialogType.TREATMENTS_TUTORIAL -> userStorage.setTreatmentsTutorial(true)
            PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE -> userStorage.setScheduledMessageDay1(true)
            PagerDialogType.SCHEDULED_MESSAGE_DAY_THREE -> userStorage.setScheduledMessageDay3(true)
            PagerDialogType.SCHEDULED_MESSAGE_DAY_FIVE -> userStorage.setScheduledMessageDay5(true)
            PagerDialogType.SCHEDULED_MESSAGE_DAY_EIGHT -> userStorage.setScheduledMessageDay8(true)
            PagerDialogType.WHATS_NEW -> userStorage.setWhatsNew(true)
            else -> // no-op
                Unit
        }
    }
}
