/*
 * Unless parental consent is still needed, shows the tutorial on the first day of scheduled
 * messages and records that it was shown.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryPresenter.checkTutorial(scope: CoroutineScope) {
    val parentalConsentRequired = await(scope) { needsParentalConsent.invoke() }
    if (parentalConsentRequired) {
        return
    }
    if (getScheduledMessageType.invoke() == ScheduledMessageType.ScheduledMessageDayOne) {
        showTutorial()
        markTutorialAsShown.invoke(PagerDialogType.SCHEDULED_MESSAGE_DAY_ONE)
    }
}
