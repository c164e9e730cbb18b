package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.DailyReminderPresenter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures DailyReminderPresenter; a separate class from DailyReminderPresenterBindReference.
 */
class DailyReminderPresenterProviderReference : TypeReference<DailyReminderPresenter>()
