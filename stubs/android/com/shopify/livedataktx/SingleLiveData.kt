// Stand-in for com.shopify.livedataktx.SingleLiveData (Shopify livedata-ktx, not served on Maven Central).
// Written from the app's callers: view models hold their state in it, set it with setValue/postValue
// and read it back through value; they derive some of it from other LiveData with addSource; it is
// open (SingleLiveDataAction, SingleLiveDataBoolean extend it); screens observe it with a plain Kotlin
// function, `liveData.observe(owner, onChange = ::handler)`, as well as with an androidx Observer.
package com.shopify.livedataktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** A MediatorLiveData that keeps its last value and hands it to every active observer. */
open class SingleLiveData<T> : MediatorLiveData<T>() {

    /**
     * Observes this LiveData for the lifetime of [owner] with a plain Kotlin function; the returned
     * handle removes the observer again.
     */
    fun observe(owner: LifecycleOwner, onChange: (T) -> Unit): Removable<T> {
        val observer = Observer<T> { onChange(it) }
        observe(owner, observer)
        return Removable(this, observer)
    }
}
