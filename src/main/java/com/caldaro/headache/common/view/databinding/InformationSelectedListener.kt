/*
 * Single-method callback invoked when an information action is selected.
 */
package com.caldaro.headache.common.view.databinding

interface InformationSelectedListener {
    fun onInformationSelected()
}
