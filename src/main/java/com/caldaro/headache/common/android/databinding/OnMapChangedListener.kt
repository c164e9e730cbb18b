package com.caldaro.headache.common.android.databinding

import androidx.databinding.ObservableMap

/**
 * An alternative interface for listening to changes of an observable map.
 */
interface OnMapChangedListener<T : ObservableMap<K, V>, K, V> {
    /**
     * Callback when the map has changed.
     *
     * @param map        The changing observable map
     * @param keyChanged The key which was added, changed, or removed.
     */
    fun onMapChanged(map: T, keyChanged: K)
}
