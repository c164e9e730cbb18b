/*
 * Fixes SetMoNotificationSeen as the TypeReference argument, so kodein can be asked for that use
 * case by a concrete token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.user.domain.usecase.SetMoNotificationSeen
import com.github.salomonbrys.kodein.TypeReference

class SetMoNotificationSeenInstanceType : TypeReference<SetMoNotificationSeen>()
