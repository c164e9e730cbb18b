// Stand-in for the extension functions of Shopify livedata-ktx (com.shopify.livedataktx.nonNull and
// com.shopify.livedataktx.observe; the library is not served on Maven Central).
// Written from the app's callers: `liveData.nonNull().observe(owner) { ... }`,
// `liveData.nonNull().observe(owner, onChange = ::handler)` and `liveData.observe(owner) { ... }`.
@file:JvmName("LiveDataKt")

package com.shopify.livedataktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that follows this one but never emits null: null values are dropped, every other
 * value is passed on.
 */
fun <T : Any> LiveData<out T?>.nonNull(): SingleLiveData<T> {
    val result = SingleLiveData<T>()
    result.addSource(this) { value ->
        if (value != null) {
            result.value = value
        }
    }
    return result
}

/**
 * Observes this LiveData for the lifetime of [owner] with a plain Kotlin function; the returned
 * handle removes the observer again.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChange: (T) -> Unit): Removable<T> {
    val observer = Observer<T> { onChange(it) }
    observe(owner, observer)
    return Removable(this, observer)
}
