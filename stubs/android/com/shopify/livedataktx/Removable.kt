// Stand-in for com.shopify.livedataktx.Removable (Shopify livedata-ktx, not served on Maven Central).
// Written from the app's callers (common/android/arch/LiveData.kt): built from a LiveData and the exact
// Observer registered on it, so the observer can be taken off again.
package com.shopify.livedataktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Handle to one observer of [liveData]; [remove] unregisters it. */
class Removable<T>(private val liveData: LiveData<T>, val observer: Observer<T>) {

    fun remove() {
        liveData.removeObserver(observer)
    }
}
