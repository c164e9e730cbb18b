/*
 * Subclasses Kodein's TypeReference to keep the login Logout type at runtime, with supertype
 * visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.usecase.Logout
import com.github.salomonbrys.kodein.TypeReference

internal class LogoutBindTypeReference: TypeReference<Logout>()
