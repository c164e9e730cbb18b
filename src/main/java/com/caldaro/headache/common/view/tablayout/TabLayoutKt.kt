/*
 * Picks scrollable or fixed tab mode from the tab views' current widths.
 */
package com.caldaro.headache.common.view.tablayout

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import kotlin.math.max

fun TabLayout.configureTabMode(screenWidth: Int) {
    val tabCount = tabCount
    var totalWidth = 0
    var maxTabWidth = 0

    for (i in 0 until tabCount) {
        // Tab views are children of the layout's first child; before layout their widths are 0, so
        // everything sums to 0 and fixed mode is chosen.
        val tabView = (getChildAt(0) as ViewGroup).getChildAt(i)
        val tabWidth = tabView.width

        totalWidth += tabView.width
        maxTabWidth = max(maxTabWidth, tabWidth)
    }

    // Integer division: screenWidth 1080, three tabs, widest 400 gives 360 < 400, so the tabs
    // scroll even though a total of 900 fits.
    if (totalWidth > screenWidth || (tabCount > 0 && screenWidth / tabCount < maxTabWidth)) {
        tabMode = TabLayout.MODE_SCROLLABLE
    } else {
        tabMode = TabLayout.MODE_FIXED
    }
}
