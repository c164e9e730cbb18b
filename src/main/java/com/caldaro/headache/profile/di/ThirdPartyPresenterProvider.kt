package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ThirdPartyPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object ThirdPartyPresenterProvider :
    Function1<NoArgBindingKodein, ThirdPartyPresenter> {
    override operator fun invoke(
        p1: NoArgBindingKodein
    ): ThirdPartyPresenter = with(p1) {
        // ThirdPartyPresenter takes no constructor arguments, so no binding is looked up.
        ThirdPartyPresenter()
    }
}
