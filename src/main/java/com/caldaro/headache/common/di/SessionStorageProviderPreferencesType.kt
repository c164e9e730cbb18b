/*
 * Captures Preferences as a Kodein type token and names the same generic type as the other
 * Preferences tokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.account.Preferences
import com.github.salomonbrys.kodein.TypeReference

class SessionStorageProviderPreferencesType : TypeReference<Preferences>()
