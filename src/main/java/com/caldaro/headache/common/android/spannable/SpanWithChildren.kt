/*
 * Builds a tree of styled text: style, underline and bold each create a child node, run its init
 * block on that child, then add it, while unary plus adds plain text. Rendering walks children in
 * insertion order and wraps everything they appended in this node's own span, so nested markers
 * stack over the same range.
 */
package com.caldaro.headache.common.android.spannable

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan

class SpanWithChildren(
    private val context: Context,
    private val what: Any? = null
) : Span {

    private val children: ArrayList<Span> = arrayListOf()

    fun style(style: Int, init: SpanWithChildren.() -> Unit): SpanWithChildren = span(
        what = TextAppearanceSpan(context, style),
        init = init
    )

    fun underline(init: SpanWithChildren.() -> Unit): SpanWithChildren {
        return span(
            what = UnderlineSpan(),
            init = init
        )
    }

    fun bold(init: SpanWithChildren.() -> Unit): SpanWithChildren {
        return span(
            what = StyleSpan(Typeface.BOLD),
            init = init
        )
    }

    /**
     * Returns this rather than the new child, so chained calls keep adding siblings.
     */
    private fun span(
        what: Any,
        init: SpanWithChildren.() -> Unit
    ): SpanWithChildren {
        val span = SpanWithChildren(context, what)
        span.init()
        children.add(span)
        return this
    }

    operator fun String.unaryPlus() {
        children.add(SpanWithText(this))
    }

    override fun render(builder: SpannableStringBuilder) {
        // Start offset is taken before children append: starting at 5 with seven child characters,
        // the span covers 5 to 12.
        val position = builder.length
        for (child in children) {
            child.render(builder)
        }
        if (what != null) {
            builder.setSpan(
                what,
                position,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

}
