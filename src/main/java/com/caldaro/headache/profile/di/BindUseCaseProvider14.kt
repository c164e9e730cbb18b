package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetCountryCodeByName
import com.github.salomonbrys.kodein.TypeReference

class BindUseCaseProvider14 : TypeReference<GetCountryCodeByName>()
