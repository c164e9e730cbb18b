/*
 * Type token whose empty TypeReference subclass keeps CurrentUserPreferencesStorage readable at
 * runtime for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.user.data.storage.CurrentUserPreferencesStorage
import com.github.salomonbrys.kodein.TypeReference

class CurrentUserPreferencesStorageBind : TypeReference<CurrentUserPreferencesStorage>()
