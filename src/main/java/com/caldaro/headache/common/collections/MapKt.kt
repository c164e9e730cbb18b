/*
 * Reshapes maps by dropping null values, rebuilding from entries, or pairing values by key.
 */
@file:JvmName("MapKt")

package com.caldaro.headache.common.collections

fun <K, V> Map<K, V?>.removingNullValues(): Map<K, V> {
    return this
        .filter { it.value != null }
        .mapValues { it.value!! }
}

fun <K, V> Iterable<Map.Entry<K, V>>.toMap(): Map<K, V> {
    val map = mutableMapOf<K, V>()
    for (entry in this) {
        // Later duplicate keys overwrite earlier values.
        map[entry.key] = entry.value
    }
    return map
}

fun <K, V1, V2> Map<K, V1>.zipValues(other: Map<K, V2>): Map<K, Pair<V1, V2?>> {
    // Keys missing from other pair with null.
    return mapValues { (k, v) -> v to other[k] }
}
