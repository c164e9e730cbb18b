/*
 * Declares the calls scripts make on a bound map provider.
 */
package com.caldaro.headache.tracker.domain.model

@Suppress("unused")
internal interface MapProviderInterface {
    fun hasNext(): Boolean
    fun getNextKey(): Any?
    fun getValue(key: Any): Any?
}
