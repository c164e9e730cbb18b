/*
 * Builds a CouponFormPresenter, resolving its four constructor arguments from the Kodein
 * container.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CouponFormPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CouponFormPresenterProvider :
    Function1<NoArgBindingKodein, CouponFormPresenter> {
    /**
     * with(receiver) puts the binding context in scope so the unqualified instance() calls resolve
     * against it.
     */
    override operator fun invoke(
        receiver: NoArgBindingKodein
    ): CouponFormPresenter = with(receiver) {
        CouponFormPresenter(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
