/*
 * Holds a string array resource id and resolves the array only when toStringArray is given a
 * Context.
 */
package com.caldaro.headache.common.android

import android.content.Context
import androidx.annotation.ArrayRes

sealed class ArrayResource {
    abstract fun toStringArray(context: Context): Array<String>

    data class StringArrayResource(@ArrayRes val resource: Int) : ArrayResource() {
        override fun toStringArray(context: Context): Array<String> = context.resources.getStringArray(resource)
    }
}
