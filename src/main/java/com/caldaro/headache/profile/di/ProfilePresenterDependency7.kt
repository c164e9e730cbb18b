package com.caldaro.headache.profile.di

import com.caldaro.headache.user.domain.usecase.IsScheduledMessageSeen
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for IsScheduledMessageSeen; the subclass keeps the type argument at runtime.
 */
class ProfilePresenterDependency7 :
    TypeReference<IsScheduledMessageSeen>()
