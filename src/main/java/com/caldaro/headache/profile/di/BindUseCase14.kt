package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetCountryCodeByName
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val BindUseCase14 =
    {
            it: NoArgBindingKodein ->
        GetCountryCodeByName(it.kodein.Instance(BindUseCase14Instance1()))
    }
