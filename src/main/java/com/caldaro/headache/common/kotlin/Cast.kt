package com.caldaro.headache.common.kotlin

/**
 * Runs [block] on this value only if it can be cast to [T].
 */
inline fun <reified T : Any> Any?.tryCast(block: T.() -> Unit) {
    // Reified T makes this runtime check possible; null never matches, so block is skipped.
    if (this is T) {
        block()
    }
}
