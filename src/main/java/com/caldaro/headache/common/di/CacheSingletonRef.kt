@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import okhttp3.Cache

/**
 * Same type as CacheBindRef, captured in its own token class.
 */
class CacheSingletonRef : TypeReference<Cache>()
