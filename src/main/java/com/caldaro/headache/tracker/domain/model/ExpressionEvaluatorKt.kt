@file:JvmName("ExpressionEvaluatorKt")

package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.squareup.duktape.Duktape

/**
 * Exposes [values] to scripts as a global JS object called [name], copied entry by entry
 * through a [MapProvider] bound under "<name>provider".
 */
fun Duktape.setDictionary(name: String, values: Map<String, Any?>) {
    // name is spliced into script source, so it must be a valid JS identifier.
    val iteratorName = "$name" + "provider"
    // The provider is single-pass. Each call binds a new one, so the global is rebuilt from
    // scratch.
    this.set(iteratorName, MapProviderInterface::class.java, MapProvider(values))
    this.evaluate(
        "var $name = {};while ($iteratorName.hasNext()) {var key = $iteratorName.getNextKey();$name[key] = $iteratorName.getValue(key);}"
    )
}

internal fun String.toISOFormatOrNull(): String? {
    return try {
        DateTimeMapper.toString(
            DateTimeMapper.toDate(this, DateTimeMapper.Pattern.Iso8601),
            DateTimeMapper.Pattern.Iso8601
        )
    } catch (e: IllegalArgumentException) {
        null
    }
}
