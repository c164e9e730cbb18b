package com.caldaro.headache.common.renderers

import com.caldaro.headache.common.test.IsRunningInTestEnvironment
import com.pedrogomez.renderers.RVRendererAdapter

/**
 * Replaces the adapter contents with items; a diff is computed only outside tests.
 */
fun <T> RVRendererAdapter<T>.diff(items: List<T>) {
    when {
        IsRunningInTestEnvironment() -> {
            // In tests, replace the adapter elements and notify directly
            // instead of computing a diff.
            this.clear()
            this.addAll(items)
            this.notifyDataSetChanged()
        }
        else -> this.diffUpdate(items)
    }
}
