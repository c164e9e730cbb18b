/*
 * A Boolean SingleLiveData seeded through set; get reads false while the value is null.
 */
package com.caldaro.headache.common.android.arch

import com.shopify.livedataktx.SingleLiveData

class SingleLiveDataBoolean(initialValue: Boolean = false) : SingleLiveData<Boolean>() {
    init {
        set(initialValue)
    }

    fun get(): Boolean {
        return value ?: false
    }
}
