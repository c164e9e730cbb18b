/*
 * Holds profile screen state: data-binding flags for loading and error display, plus live-data
 * signals for going back, logging out and delivering the user's row.
 */
package com.caldaro.headache.profile.view

import androidx.databinding.ObservableBoolean
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.user.domain.model.User
import com.shopify.livedataktx.SingleLiveData
import org.joda.time.LocalTime

@Suppress("unused")
class ProfileViewModel(
        val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val user: SingleLiveData<UserRow> = SingleLiveData(),
        val isLoading: ObservableBoolean = ObservableBoolean(),
        val isShowingError: ObservableBoolean = ObservableBoolean(),
        val isLogout: SingleLiveDataBoolean = SingleLiveDataBoolean()) {

    /**
     * Pairs the domain User with display values for email, country name, the daily reminder and
     * whether a tip should be shown.
     */
    data class UserRow(val user: User,
                       val email: String,
                       val countryName: String,
                       val dailyReminder: DailyReminder,
                       val hasToShowTip: Boolean)

    data class DailyReminder(val time: LocalTime, val selection: String?, val isActive: Boolean)
}
