/*
 * Single-method callback invoked when a clear action is selected.
 */
package com.caldaro.headache.common.view.databinding

interface ClearSelectedListener {
    fun onClearSelected()
}
