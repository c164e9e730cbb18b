package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetAvailableCountries
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val BindUseCase12 =
    {
            it: NoArgBindingKodein ->
        GetAvailableCountries(it.kodein.Instance(BindUseCase12Instance1()))
    }
