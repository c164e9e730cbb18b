/*
 * Copies a list's leading elements into a new list, stopping at the first predicate match.
 */
@file:JvmName("ListKt")

package com.caldaro.headache.common.collections

fun <T> List<T>.takeUntil(predicate: (T) -> Boolean): List<T> {
    val list = mutableListOf<T>()
    for (item in this) {
        if (predicate(item)) break
        list.add(item)
    }
    return list
}

fun <T> List<T>.takeUntilInclusive(predicate: (T) -> Boolean): List<T> {
    val list = mutableListOf<T>()
    for (item in this) {
        list.add(item)
        // The element is added before the check, so [1,2,3] stopping at 2 yields [1,2].
        if (predicate(item)) break
    }
    return list
}
