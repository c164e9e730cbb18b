package com.caldaro.headache.common.kotlin

import android.os.Build
import android.text.Html
import android.text.Spanned

private const val INDEX_ONE = 1
private const val ZERO = 0

/**
 * Remove any leading zeroes.
 *
 * @return The [String] with the first character removed if it starts with `0`.
 */
fun String.trimLeadingZeroes(): String =
    this.takeIf {
        // Strips only one zero: "007" becomes "07", and "0" stays "0".
        it.length > INDEX_ONE && it.startsWith(ZERO.toString())
    }?.substring(INDEX_ONE) ?: this

/**
 * @return Spanned object
 */
fun String.spanned(): Spanned {
    // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the deprecated one-argument
    // overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        (Html.fromHtml(this))
    }
}

fun String?.isNotEmptyOrNull() = this != null && this.isNotEmpty()
