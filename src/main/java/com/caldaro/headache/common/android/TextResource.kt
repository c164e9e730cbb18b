/*
 * Describes display text without needing a Context up front. Each variant resolves to a
 * CharSequence only when toCharSequence receives a Context. toString flattens that result to plain
 * text, so any spans are dropped.
 */
package com.caldaro.headache.common.android

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.caldaro.headache.common.android.spannable.SpanWithChildren
import com.caldaro.headache.common.android.spannable.spannable

sealed class TextResource {
    abstract fun toCharSequence(context: Context): CharSequence

    fun toString(context: Context) = toCharSequence(context).toString()

    data class RawString(val text: String) : TextResource() {
        override fun toCharSequence(context: Context): CharSequence = text
    }

    /**
     * The resource's format placeholders are filled, in order, from these arguments.
     */
    data class StringResource(@StringRes val resource: Int, private val arguments: Array<out String> = emptyArray()) : TextResource() {
        override fun toCharSequence(context: Context): CharSequence = context.getString(resource, *arguments)
    }

    /**
     * quantity only picks the plural form, so a number shown in the text must also be passed as an
     * argument.
     */
    data class PluralResource(@PluralsRes val resource: Int, private val quantity: Int, private val arguments: Array<out String> = emptyArray()) : TextResource() {
        override fun toCharSequence(context: Context): CharSequence = context.resources.getQuantityString(resource, quantity, *arguments)
    }

    /**
     * The builder is passed to spannable together with the Context on each call.
     */
    data class SpannableResource(val span: SpanWithChildren.() -> Unit) : TextResource() {
        override fun toCharSequence(context: Context): CharSequence = spannable(context, span).toCharSequence()
    }
}
