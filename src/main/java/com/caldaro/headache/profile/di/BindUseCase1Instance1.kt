package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.model.Logout
import com.github.salomonbrys.kodein.TypeReference

class BindUseCase1Instance1 : TypeReference<Logout>()
