/*
 * Runtime type token for SettingsApiClient, which UpdateShareDataConsentBinding uses to resolve
 * its only constructor argument from Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.data.api.SettingsApiClient
import com.github.salomonbrys.kodein.TypeReference

class UpdateShareDataConsentSettingsApiClientType : TypeReference<SettingsApiClient>()
