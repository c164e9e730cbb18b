/*
 * Builds a CancelAccountPresenter, pulling its four constructor arguments from the Kodein
 * container.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CancelAccountPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CancelAccountPresenterProvider :
    Function1<NoArgBindingKodein, CancelAccountPresenter> {
    override operator fun invoke(
        receiver: NoArgBindingKodein
    ): CancelAccountPresenter = with(receiver) {
        // Each instance() takes its type from the matching parameter, so Kodein needs a binding
        // for every one.
        CancelAccountPresenter(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
