package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateEmail
import com.github.salomonbrys.kodein.TypeReference

class BindUseCaseProvider6 : TypeReference<UpdateEmail>()
