package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.RedeemCoupon
import com.github.salomonbrys.kodein.TypeReference

class BindUseCaseProvider4 : TypeReference<RedeemCoupon>()
