/*
 * Looks up localized strings by resource id through the held Android Context.
 */
package com.caldaro.headache.common.data

import android.content.Context

class StringResources(private val context: Context) {

    fun get(resId: Int): String {
        return context.getString(resId)
    }
}
