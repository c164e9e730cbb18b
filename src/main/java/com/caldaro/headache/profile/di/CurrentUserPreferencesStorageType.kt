/*
 * Kodein type token that captures CurrentUserPreferencesStorage, so the container can match
 * bindings and lookups for that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.user.data.storage.CurrentUserPreferencesStorage
import com.github.salomonbrys.kodein.TypeReference

internal class CurrentUserPreferencesStorageType : TypeReference<CurrentUserPreferencesStorage>()
