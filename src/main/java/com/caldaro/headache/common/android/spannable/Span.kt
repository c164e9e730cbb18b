/*
 * A node appends its text and spans to a builder; toCharSequence renders one node into a fresh
 * builder.
 */
package com.caldaro.headache.common.android.spannable

import android.text.SpannableStringBuilder

interface Span {

    fun render(builder: SpannableStringBuilder)

    fun toCharSequence(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        render(builder)
        return builder
    }

}
