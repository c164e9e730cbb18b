/*
 * Builds a ProfilePresenter, resolving all eight constructor arguments from the Kodein container.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ProfilePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object ProfilePresenterProvider :
    Function1<NoArgBindingKodein, ProfilePresenter> {
    override operator fun invoke(
        receiver: NoArgBindingKodein
    ): ProfilePresenter = with(receiver) {
        // Two parameters of the same type would get the same binding, since instance() here passes
        // no tag.
        ProfilePresenter(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
