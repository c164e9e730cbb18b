/*
 * Captures the Logout type from the login use case package for Kodein by subclassing
 * TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.usecase.Logout
import com.github.salomonbrys.kodein.TypeReference

class LogoutUseCaseReference : TypeReference<Logout>()
