package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetUserParentCoupon
import com.github.salomonbrys.kodein.TypeReference

class BindUseCaseProvider2 : TypeReference<GetUserParentCoupon>()
