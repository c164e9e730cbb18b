/*
 * Single-method callback invoked when a back action is selected.
 */
package com.caldaro.headache.common.view.databinding

interface BackSelectedListener {
    fun onBackSelected()
}
