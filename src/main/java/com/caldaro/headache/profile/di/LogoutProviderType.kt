/*
 * Kodein type token for Logout, describing the same type as LogoutBindingType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.model.Logout
import com.github.salomonbrys.kodein.TypeReference

internal class LogoutProviderType : TypeReference<Logout>()
