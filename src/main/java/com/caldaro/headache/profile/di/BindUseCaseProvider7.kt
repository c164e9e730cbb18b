package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.ChangePassword
import com.github.salomonbrys.kodein.TypeReference

class BindUseCaseProvider7 : TypeReference<ChangePassword>()
