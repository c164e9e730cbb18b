package com.caldaro.headache.common.kotlin

/**
 * Equivalent to Kotlin's `TODO()` but avoids crashing the app.
 * This can be used to stub out code branches.
 *
 * @param message An optional description of the stubbed branch; it is ignored.
 */
fun nothing(message: String? = null) {
}
