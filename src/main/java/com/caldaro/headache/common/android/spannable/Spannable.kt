/*
 * Entry point: a root node with no span of its own, filled by init.
 */
package com.caldaro.headache.common.android.spannable

import android.content.Context

fun spannable(context: Context, init: SpanWithChildren.() -> Unit): SpanWithChildren {
    return SpanWithChildren(context).apply {
        init()
    }
}
