package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateProfile
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val BindUseCase5 =
    { it: NoArgBindingKodein ->
        UpdateProfile(
            it.kodein.Instance(BindUseCase5Instance1()),
            it.kodein.Instance(BindUseCase5Instance2())
        )
    }
