/*
 * A class separate from CurrentUserPreferencesStorageBind that captures the same
 * CurrentUserPreferencesStorage type argument for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.user.data.storage.CurrentUserPreferencesStorage
import com.github.salomonbrys.kodein.TypeReference

class CurrentUserPreferencesStorageSingleton : TypeReference<CurrentUserPreferencesStorage>()
