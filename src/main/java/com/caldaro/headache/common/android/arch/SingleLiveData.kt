/*
 * Helpers for SingleLiveData: a factory that seeds a value, posting setters and a nullable reader.
 */
package com.caldaro.headache.common.android.arch

import com.shopify.livedataktx.SingleLiveData

fun <T> SingleLiveData(initialValue: T): SingleLiveData<T> {
    return SingleLiveData<T>().apply { value = initialValue }
}

/**
 * Posts even when the value is equal to the current one; the post lands later on the main thread.
 */
infix fun <T> SingleLiveData<T>.setForced(value: T?) {
    postValue(value)
}

// Posts 'newValue' to a live data if 'value' != 'newValue'
infix fun <T> SingleLiveData<T>.set(newValue: T?) {
    if (newValue != value) {
        postValue(newValue)
    }
}

fun <T> SingleLiveData<T>.get(): T? {
    return value
}
