/*
 * Builds an UpdateDailyReminder use case for Kodein, taking its one constructor dependency from
 * the container, resolved by the parameter type.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateDailyReminder
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object UpdateDailyReminderBinding : (NoArgBindingKodein) -> UpdateDailyReminder {
    override fun invoke(kodein: NoArgBindingKodein) = with(kodein) {
        UpdateDailyReminder(instance())
    }
}
