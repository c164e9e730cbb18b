package com.caldaro.headache.common.view.databinding

import androidx.databinding.ObservableField

/** Emits each set value once, then resets back to the initial value. */
class ObservableAction<T: Any>(private val initialValue: T) : ObservableField<T>(initialValue) {
    override fun set(value: T) {
        super.set(value)
        // Sends a second notification carrying initialValue; setting initialValue itself notifies
        // nothing.
        super.set(initialValue)
    }
}
