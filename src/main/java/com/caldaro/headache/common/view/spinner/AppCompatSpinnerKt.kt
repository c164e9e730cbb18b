/*
 * Adds a spinner selection listener while keeping any listener already set, by wrapping both in
 * one compound listener.
 */
package com.caldaro.headache.common.view.spinner

import android.widget.AdapterView.OnItemSelectedListener
import androidx.appcompat.widget.AppCompatSpinner

fun AppCompatSpinner.addOnItemSelectedListener(listener: OnItemSelectedListener) {
    // The previous listener may be null; the compound listener skips null entries.
    onItemSelectedListener = CompoundOnItemSelectedListener(
        listOf(onItemSelectedListener, listener)
    )
}
