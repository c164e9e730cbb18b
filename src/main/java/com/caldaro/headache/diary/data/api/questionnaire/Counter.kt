/*
 * Keeps a per-group index starting at -1, so each group's first increment returns 0.
 */
package com.caldaro.headache.diary.data.api.questionnaire

internal class Counter {
    private val previousIndex = mutableMapOf<String, Int>()

    operator fun get(group: String) = previousIndex[group] ?: -1

    fun increment(group: String) = get(group).inc().also {
        previousIndex[group] = it
    }
}
