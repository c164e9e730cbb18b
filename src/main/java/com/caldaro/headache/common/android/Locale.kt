/*
 * Formats a Locale as an Accept-Language style tag.
 */
package com.caldaro.headache.common.android

import java.util.Locale

fun Locale.toAcceptLanguage() =
    if (country.isNullOrEmpty()) {
        language
    } else {
        "$language-${country}"
    }
