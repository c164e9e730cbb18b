/*
 * Type token for ApiClient; it has the same key as ApiClientSingletonRef, so both reach one
 * binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.ApiClient
import com.github.salomonbrys.kodein.TypeReference

class ApiClientBindRef : TypeReference<ApiClient>()
