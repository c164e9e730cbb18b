package com.caldaro.headache.common.di

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import okhttp3.Cache

/**
 * Holds the Context at construction so the cache directory comes from it rather than from a Kodein
 * lookup.
 */
internal class CacheProvider(private val appContext: Context) : Function1<NoArgBindingKodein, Cache> {
  /**
   * 20971520 = 20 * 1024 * 1024 bytes, the size limit OkHttp enforces on the cache.
   */
  override fun invoke(receiver: NoArgBindingKodein): Cache {
    // 20 MiB HTTP cache in the app cache directory
    return Cache(appContext.cacheDir, 20971520L)
  }
}
