/*
 * Decides whether the what's-new pager appears. It needs the WHATS_NEW flag still unset, a
 * registration date earlier than a fixed release timestamp, and today falling less than 30 days
 * after that release.
 */
package com.caldaro.headache.tutorial.domain

import com.caldaro.headache.common.time.getTimestampInMs
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.domain.model.CurrentUser
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate

@OpenForTesting
class ShouldDisplayWhatsNewMessage(
    private val shouldDisplayTutorial: ShouldDisplayTutorial,
    private val currentUser: CurrentUser
) {

    companion object {
        /**
         * Thirty days, turned into milliseconds for the window check below.
         */
        private const val ONE_MONTH = 30L
        private const val LITE_VERSION_RELEASE_MS = 1615548612000L
    }
    operator fun invoke(): Boolean {
        val shouldDisplayWhatsNew = shouldDisplayTutorial(PagerDialogType.WHATS_NEW)
        // A missing registration date makes this false, and with it the whole result.
        val isRegistrationDateBeforeLiteVersion = currentUser.getRegistrationDate()?.let { it.getTimestampInMs() < LITE_VERSION_RELEASE_MS } ?: false
        // The registration date only has to be non-null here, because the comparison measures
        // today against the release timestamp. With the strict less-than, a gap of 29 days gives
        // true and a gap of 30 gives false.
        val isTheFirstMonthOfCurrentUser = currentUser.getRegistrationDate()?.let { LocalDate.now().getTimestampInMs() - LITE_VERSION_RELEASE_MS < TimeUnit.DAYS.toMillis(ONE_MONTH) } ?: false
        return shouldDisplayWhatsNew && isRegistrationDateBeforeLiteVersion && isTheFirstMonthOfCurrentUser
    }
}
