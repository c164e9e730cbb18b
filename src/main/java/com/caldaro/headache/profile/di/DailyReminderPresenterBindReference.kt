/*
 * Extending TypeReference makes DailyReminderPresenter readable as a runtime type for Kodein, and
 * the suppressions relax visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.DailyReminderPresenter
import com.github.salomonbrys.kodein.TypeReference

class DailyReminderPresenterBindReference : TypeReference<DailyReminderPresenter>()
