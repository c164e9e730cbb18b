/*
 * Supplies a ThirdPartyPresenter for a Kodein binding; the presenter takes no dependencies, so the
 * binding context goes unused.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ThirdPartyPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object ThirdPartyPresenterProvider :
    Function1<NoArgBindingKodein, ThirdPartyPresenter> {
    override operator fun invoke(
        receiver: NoArgBindingKodein
    ): ThirdPartyPresenter = with(receiver) {
        ThirdPartyPresenter()
    }
}
