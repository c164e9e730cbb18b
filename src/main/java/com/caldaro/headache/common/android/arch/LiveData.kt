package com.caldaro.headache.common.android.arch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.shopify.livedataktx.Removable

// Observes every value, including null, and returns a handle that can remove the observer
fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, observer: (T) -> Unit): Removable<T> {
    // The handle keeps the exact Observer passed to observe, so removal can match that instance.
    return Removable(this, Observer<T> { observer(it) }).also { removable ->
        observe(owner, removable.observer)
    }
}
