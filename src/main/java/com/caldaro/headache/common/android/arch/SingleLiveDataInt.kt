/*
 * An Int SingleLiveData seeded through set; get reads 0 while the value is null.
 */
package com.caldaro.headache.common.android.arch

import com.shopify.livedataktx.SingleLiveData

class SingleLiveDataInt(initialValue: Int) : SingleLiveData<Int>() {
    init {
        set(initialValue)
    }

    fun get(): Int {
        return value ?: 0
    }
}
