package com.caldaro.headache.common.view.checkbox

import androidx.appcompat.widget.AppCompatCheckBox

import com.caldaro.headache.common.test.IsRunningInTestEnvironment

/**
 * Workaround to make check animations behave on unit tests.
 *
 * When running in a test environment the drawable jumps straight to its final state,
 * so the assigned isChecked is applied instantaneously.
 * */

fun AppCompatCheckBox.setSafeChecked(value: Boolean) {
        // Assign first; jumping the drawables before this would snap them to the old state.
        isChecked = value
        if (IsRunningInTestEnvironment()) {
            jumpDrawablesToCurrentState()
        }
    }
