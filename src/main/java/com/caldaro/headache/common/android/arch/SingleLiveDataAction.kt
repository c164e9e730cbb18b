package com.caldaro.headache.common.android.arch

import com.shopify.livedataktx.SingleLiveData

// Every setValue notifies observers with the given value and then
// immediately resets the live data value to 'initialValue', so after
// every setValue, the value will be the initialValue
class SingleLiveDataAction<T>(private val initialValue: T) : SingleLiveData<T>() {
    init {
        postValue(initialValue)
    }

    override fun setValue(value: T) {
        super.setValue(value)
        // Observers get the action synchronously, then the reset, so later observers see only
        // initialValue.
        super.setValue(initialValue)
    }
}
