/*
 * Leaf node that appends its string, with no span, to the builder.
 */
package com.caldaro.headache.common.android.spannable

import android.text.SpannableStringBuilder

class SpanWithText(
    val content: String
) : Span {
    override fun render(builder: SpannableStringBuilder) {
        builder.append(content)
    }
}
