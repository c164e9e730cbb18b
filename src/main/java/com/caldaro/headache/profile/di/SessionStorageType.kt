/*
 * Kodein type token for SessionStorage, kept at runtime through the generic superclass of
 * TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.data.storage.SessionStorage
import com.github.salomonbrys.kodein.TypeReference

internal class SessionStorageType : TypeReference<SessionStorage>()
