/*
 * Fixes GetCurrentUser as the TypeReference argument, giving kodein lookups a concrete token for
 * that use case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import com.github.salomonbrys.kodein.TypeReference

class GetCurrentUserInstanceType : TypeReference<GetCurrentUser>()
