/*
 * Subclasses Kodein's TypeReference to keep the CancelAccount type at runtime, with the same
 * suppressed supertype visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.CancelAccount
import com.github.salomonbrys.kodein.TypeReference

internal class CancelAccountProviderTypeReference: TypeReference<CancelAccount>()
