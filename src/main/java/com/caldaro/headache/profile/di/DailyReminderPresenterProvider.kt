/*
 * Builds a DailyReminderPresenter from six dependencies, each fetched from the Kodein container by
 * its parameter type.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.DailyReminderPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object DailyReminderPresenterProvider :
    Function1<NoArgBindingKodein, DailyReminderPresenter> {
    override operator fun invoke(
        receiver: NoArgBindingKodein
    ): DailyReminderPresenter = with(receiver) {
        // Every invoke runs this constructor, so each call yields a fresh presenter.
        DailyReminderPresenter(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
