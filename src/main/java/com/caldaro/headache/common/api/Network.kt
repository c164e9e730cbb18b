/*
 * Reports whether the active network is connected, asking ConnectivityManager again on every read.
 */
package com.caldaro.headache.common.api

import android.content.Context
import android.net.ConnectivityManager
import com.caldaro.headache.testing.OpenForTesting

/**
 * Connectivity as the system reports it, read afresh on every access.
 */
@OpenForTesting
class Network(private val context: Context) {

    @Suppress("DEPRECATION")
    val hasInternetConnection: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetworkInfo is null, and the comparison with true
            // gives false.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
}
