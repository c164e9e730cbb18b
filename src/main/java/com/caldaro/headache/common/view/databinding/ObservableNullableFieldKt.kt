/*
 * Kotlin helpers over data-binding observables: non-null reads, lambda change listeners, in-place
 * transforms, and setForced calls that notify observers even when the value is unchanged. Each
 * addListener wraps the lambda in an OnPropertyChangedCallback that reads the field's current
 * value when the callback fires, not the sender.
 */
package com.caldaro.headache.common.view.databinding

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/*
 * ObservableField
 */

fun <T> ObservableField<T>.getNotNull() = get()!!

/**
 * Java callers see this getter as notNullValue; like getNotNull it throws when the field holds
 * null.
 */
@get:JvmName("notNullValue")
val <T> ObservableField<T>.notNull: T & Any get() = getNotNull()

/**
 * The value reaches the listener through getNotNull, so a change to null throws inside the
 * callback.
 */
infix fun <T> ObservableField<T>.addListener(listener: (T) -> Unit) {
    addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            listener(getNotNull())
        }
    })
}

/**
 * This function doesn't call the function if the field's value is currently null.
 * This function uses a transform function and sets the new resulting value.
 */
fun <T: Any> ObservableField<T>.map(f: (T) -> T?) = set(get()?.let(f))

infix fun <T> ObservableNullableField<T>.setForced(value: T) {
    // ObservableField.set does not notify when the new value equals the current one, so equality
    // is checked first and notifyChange is called by hand; with 3 stored, setForced(3) still
    // notifies once.
    val notifyChange = get() == value
    set(value)
    if (notifyChange) {
        notifyChange()
    }
}

infix fun <T> ObservableNullableField<T>.addListener(listener: (T) -> Unit) {
    addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            listener(get())
        }
    })
}

/*
 * ObservableBoolean
 */

infix fun ObservableBoolean.addListener(listener: (Boolean) -> Unit) {
    addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            listener(get())
        }
    })
}

infix fun ObservableBoolean.setForced(value: Boolean) {
    // Same forcing as the nullable field: ObservableBoolean.set ignores an equal value, so
    // setForced(true) on true notifies through notifyChange.
    val notifyChange = get() == value
    set(value)
    if (notifyChange) {
        notifyChange()
    }
}

/*
 * ObservableInt
 */

infix fun ObservableInt.addListener(listener: (Int) -> Unit) {
    addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            listener(get())
        }
    })
}
