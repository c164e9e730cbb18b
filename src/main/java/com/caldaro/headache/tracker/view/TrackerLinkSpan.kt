/*
 * Span builder that appends the link text underlined, or an empty string when the link is null.
 */
package com.caldaro.headache.tracker.view

import com.caldaro.headache.common.android.spannable.SpanWithChildren

internal class TrackerLinkSpan(
        private val link: String?
): (SpanWithChildren) -> Unit {
    override fun invoke(span: SpanWithChildren) { span.underline { +(link ?: "") } }
}
