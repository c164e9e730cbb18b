/*
 * Creates a Network from the application context captured at construction, ignoring the container
 * passed to each invocation.
 */
package com.caldaro.headache.common.di

import android.content.Context
import com.caldaro.headache.common.api.Network
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal class NetworkProvider(private val appContext: Context) : Function1<NoArgBindingKodein, Network> {
  override fun invoke(receiver: NoArgBindingKodein): Network {
    return Network(appContext)
  }
}
