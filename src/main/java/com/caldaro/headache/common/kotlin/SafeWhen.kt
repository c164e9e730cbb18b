package com.caldaro.headache.common.kotlin

/**
 * Allows for treating a regular when as a when statement which checks for exhaustiveness at compile time.
 */
val Any?.safe: Unit get() {}

@JvmName("safeWhen")
fun Any?.getSafe() = safe
