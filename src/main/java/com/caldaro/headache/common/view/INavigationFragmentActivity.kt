/*
 * Describes the host activity that fragments use for drawer, tip, medication-overuse and progress
 * state; besides progressBarView, only the two flags and updateDrawerContent must be implemented,
 * and the other methods do nothing by default.
 */
package com.caldaro.headache.common.view

import androidx.fragment.app.Fragment

interface INavigationFragmentActivity : WithProgressBar {
    val hasToShowTip: Boolean
    val isOverusingMedication: Boolean
    fun updateDrawerContent()

    fun close() {}
    fun openDrawer(gravity: Int) {}
    fun setContentFrame(
        fragment: Fragment,
        preserveHistory: Boolean = false,
        resetBackStack: Boolean = false,
        allowStateLoss: Boolean = false
    ) {
    }

    fun setDrawerLockModeClosed() {}
}
