/*
 * Captures the GetCurrentUser use case as a full runtime type for Kodein lookups through an empty
 * TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import com.github.salomonbrys.kodein.TypeReference

class GetCurrentUserReference : TypeReference<GetCurrentUser>()
