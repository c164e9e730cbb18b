/*
 * Serializes any value to JSON with a fresh Gson per call.
 */
package com.caldaro.headache.common.kotlin

import com.google.gson.Gson

fun Any.toJson(): String {
    return Gson().toJson(this)
}
