@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.ApiClient
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as AppModuleBindApiBind6, captured in its own token class.
 */
class AppModuleBindApiSingleton2 : TypeReference<ApiClient>()
