/*
 * Type token for the OkHttp Cache; it has the same key as CacheSingletonRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import okhttp3.Cache

class CacheBindRef : TypeReference<Cache>()
