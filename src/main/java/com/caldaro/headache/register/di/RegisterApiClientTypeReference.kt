/*
 * Gives Kodein a concrete runtime type token for RegisterApiClient by subclassing its generic
 * TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.register.di

import com.caldaro.headache.register.data.api.RegisterApiClient
import com.github.salomonbrys.kodein.TypeReference

class RegisterApiClientTypeReference: TypeReference<RegisterApiClient>()
