/*
 * Span builder that appends the given text underlined inside the child span.
 */
package com.caldaro.headache.tracker.view

import com.caldaro.headache.common.android.spannable.SpanWithChildren

internal class FooterButtonSpan(private val text: String): (SpanWithChildren) -> Unit {
    override fun invoke(span: SpanWithChildren) { span.underline { +(text) } }
}
