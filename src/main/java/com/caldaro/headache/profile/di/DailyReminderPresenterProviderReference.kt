/*
 * A separate TypeReference subclass for DailyReminderPresenter, naming the same captured type as
 * the bind reference under another class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.DailyReminderPresenter
import com.github.salomonbrys.kodein.TypeReference

class DailyReminderPresenterProviderReference : TypeReference<DailyReminderPresenter>()
