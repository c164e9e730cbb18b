package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.VerifyCoupon
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val BindUseCase3 =
    {
            it: NoArgBindingKodein ->
        VerifyCoupon(it.kodein.Instance(BindUseCase3Instance1()))
    }
