/*
 * Wraps an OnMapChangedListener or a lambda in an ObservableMap.OnMapChangedCallback and registers
 * it on the receiver map. Each call adds a new callback, and nothing is returned for removing it
 * later.
 */
@file:JvmName("OnMapChangedListenerKt")

package com.caldaro.headache.common.android.databinding

import androidx.databinding.ObservableMap

// Registers a map change callback from an [OnMapChangedListener] or a Kotlin lambda
inline fun <T : ObservableMap<K, V>, K, V> ObservableMap<K, V>.addListener(listener: OnMapChangedListener<in T, K, V>) {
    return addOnMapChangedCallback(object : ObservableMap.OnMapChangedCallback<T, K, V>() {
        override fun onMapChanged(sender: T, key: K) {
            listener.onMapChanged(sender, key)
        }
    })
}

/**
 * crossinline lets the inlined lambda be called from inside the callback object, which outlives
 * this call.
 */
inline fun <T : ObservableMap<K, V>, K, V> ObservableMap<K, V>.addListener(crossinline listener: (T, K) -> Unit) {
    return addOnMapChangedCallback(object : ObservableMap.OnMapChangedCallback<T, K, V>() {
        override fun onMapChanged(sender: T, key: K) {
            listener.invoke(sender, key)
        }
    })
}
