/*
 * Returns the text as a styled CharSequence in which one character, found by a substring search,
 * is raised and shrunk for display.
 */
package com.caldaro.headache.common.superscript

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan

object SuperscriptMapper {
    private const val SIZE_PROPORTION = 0.6f

    fun map(text: String, superscript: String): CharSequence {
        val spannableString = SpannableStringBuilder(text)

        val position = text.indexOf(superscript)

        // With no match, indexOf gives -1 and the text comes back unstyled; otherwise only the
        // first character of the first match gets both spans, at 0.6 of the surrounding size.
        if (position >= 0) {
            spannableString.setSpan(SuperscriptSpan(), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(RelativeSizeSpan(SIZE_PROPORTION), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }
}
