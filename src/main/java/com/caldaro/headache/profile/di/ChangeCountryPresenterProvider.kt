/*
 * Builds a ChangeCountryPresenter whose six constructor arguments are all resolved from the Kodein
 * container.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeCountryPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * As a Function1 over NoArgBindingKodein, this object fits where a NoArgBindingKodein.() -> T
 * receiver lambda is expected.
 */
object ChangeCountryPresenterProvider :
    Function1<NoArgBindingKodein, ChangeCountryPresenter> {
    override operator fun invoke(
        receiver: NoArgBindingKodein
    ): ChangeCountryPresenter = with(receiver) {
        ChangeCountryPresenter(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
