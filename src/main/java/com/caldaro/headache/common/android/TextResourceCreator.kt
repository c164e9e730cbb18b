/*
 * Mixin whose default members turn strings, string and plural ids, span builders and array ids
 * into resource values for implementers.
 */
package com.caldaro.headache.common.android

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.caldaro.headache.common.android.spannable.SpanWithChildren

interface TextResourceCreator {
    val emptyResource: TextResource
        get() = "".toResource

    val String.toResource: TextResource
        get() = TextResource.RawString(this)

    val @receiver:StringRes Int.toResource: TextResource
        get() = TextResource.StringResource(this)

    /**
     * Any call with a leading Int argument picks the plural overload below, because the string
     * arguments here are only Strings.
     */
    fun @receiver:StringRes Int.toResource(vararg arguments: String): TextResource = TextResource.StringResource(this, arguments)

    fun @receiver:PluralsRes Int.toResource(quantity: Int, vararg arguments: String): TextResource =
        TextResource.PluralResource(this, quantity, arguments)

    val (SpanWithChildren.() -> Unit).toResource: TextResource
        get() = TextResource.SpannableResource(this)

    val @receiver:ArrayRes Int.toArrayResource: ArrayResource
        get() = ArrayResource.StringArrayResource(this)
}
