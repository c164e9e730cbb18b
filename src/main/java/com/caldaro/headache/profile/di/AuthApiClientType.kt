/*
 * Kodein type token for AuthApiClient, used as the type when resolving or binding that client.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.data.api.AuthApiClient
import com.github.salomonbrys.kodein.TypeReference

internal class AuthApiClientType : TypeReference<AuthApiClient>()
