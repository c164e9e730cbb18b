/*
 * Lets the view report that the user chose to cancel.
 */
package com.caldaro.headache.upgrade.presenter

interface UpgradeListener {
    fun onCancelSelected()
}
