/*
 * Subclassing TypeReference records GetCurrentEmail, from the user domain, as a runtime type
 * Kodein can resolve, with visibility relaxed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import com.github.salomonbrys.kodein.TypeReference

class GetCurrentEmailReference : TypeReference<GetCurrentEmail>()
