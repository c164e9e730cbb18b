/*
 * Kodein type token for CustomFactorsStorage; the subclass keeps the type argument available
 * through reflection at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.data.storage.CustomFactorsStorage
import com.github.salomonbrys.kodein.TypeReference

internal class CustomFactorsStorageType : TypeReference<CustomFactorsStorage>()
