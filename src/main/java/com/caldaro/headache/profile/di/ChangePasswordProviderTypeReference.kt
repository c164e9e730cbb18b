/*
 * Runtime type token for ChangePassword; the subclass keeps the generic argument so Kodein can
 * match bindings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.ChangePassword
import com.github.salomonbrys.kodein.TypeReference

class ChangePasswordProviderTypeReference : TypeReference<ChangePassword>()
