package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.RedeemCoupon
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val BindUseCase4 =
    { it: NoArgBindingKodein ->
        RedeemCoupon(
            it.kodein.Instance(BindUseCase4Instance1()),
            it.kodein.Instance(BindUseCase4Instance2())
        )
    }
