package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.model.LocaleCountries
import com.github.salomonbrys.kodein.TypeReference

class BindUseCase14Instance1 : TypeReference<LocaleCountries>()
