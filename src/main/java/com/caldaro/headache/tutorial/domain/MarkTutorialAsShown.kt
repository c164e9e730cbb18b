package com.caldaro.headache.tutorial.domain

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.data.storage.CurrentUserStorage

@OpenForTesting
class MarkTutorialAsShown(private val userStorage: CurrentUserStorage) {

    /**
     * Sets the stored flag that ShouldDisplayTutorial and ShouldDisplayScheduledMessage read to
     * stop showing this dialog. Types not listed are ignored, so marking them changes nothing.
     */
    operator fun invoke(type: PagerDialogType) {
        when (type) {
            PagerDialogType.MO_TUTORIAL -> userStorage.moTutorial = true
            PagerDialogType.TREATMENTS_TUTORIAL -> userStorage.treatmentsTutorial = true
            PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE -> userStorage.scheduledMessageDay1 = true
            PagerDialogType.SCHEDULED_MESSAGE_DAY_THREE -> userStorage.scheduledMessageDay3 = true
            PagerDialogType.SCHEDULED_MESSAGE_DAY_FIVE -> userStorage.scheduledMessageDay5 = true
            PagerDialogType.SCHEDULED_MESSAGE_DAY_EIGHT -> userStorage.scheduledMessageDay8 = true
            PagerDialogType.WHATS_NEW -> userStorage.whatsNew = true
            else -> // no-op
                Unit
        }
    }
}
