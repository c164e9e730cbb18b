/*
 * Feeds a map's entries one by one to a script that copies them into a JS object.
 */
package com.caldaro.headache.tracker.domain.model

internal class MapProvider(private val values: Map<String, Any?>) : MapProviderInterface {

    /**
     * There is a single iterator, so a provider can be walked only once, in the map's own order.
     */
    private val iterator = values.iterator()

    override fun hasNext() = iterator.hasNext()

    override fun getNextKey(): Any? = iterator.next().key

    // collections are handed to scripts as comma-separated strings
    override fun getValue(key: Any): Any? = when (val value = values[key]) {
        is Iterable<*> -> value.joinToString(",")
        else -> value
    }
}
