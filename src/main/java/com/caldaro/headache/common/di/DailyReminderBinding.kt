package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [DailyReminder] from the current local module to be later injected anywhere. */
internal object DailyReminderBinding : (NoArgBindingKodein) -> DailyReminder {
    /**
     * Each Instance call resolves at once, before DailyReminder is built; null selects the
     * untagged binding.
     */
    override fun invoke(it: NoArgBindingKodein) : DailyReminder = DailyReminder(
        it.kodein.Instance(DailyReminderDailyReminderStorageRef(), null),
        it.kodein.Instance(DailyReminderJobManagerRef(), null)
    )
}
