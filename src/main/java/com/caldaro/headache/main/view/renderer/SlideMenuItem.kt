/*
 * Defines the closed set of entry kinds a slide menu can hold, each a data class compared by
 * value; being sealed, a when over an item can cover every kind without an else branch.
 */
package com.caldaro.headache.main.view.renderer

import com.caldaro.headache.common.view.drawer.Drawer

sealed class SlideMenuItem {

    data class Destination(
        val content: Drawer.Content,
        val drawable: Int,
        val title: Int,
        val showNotification: Boolean = false,
        val showTipNotification: Boolean = false
    ) : SlideMenuItem()

    data class Section(val title: Int) : SlideMenuItem()

    data class Profile(val name: String, val isPremium: Boolean, val showTipNotification: Boolean) : SlideMenuItem()

    /**
     * Dropdown carries its collapsed state, so toggling it means emitting a new copy.
     */
    data class Dropdown(
        val content: Drawer.Content,
        val drawable: Int,
        val title: Int,
        val isCollapsed: Boolean
    ) : SlideMenuItem()

    data class SubItem(
        val content: Drawer.Content,
        val drawable: Int,
        val title: Int
    ) : SlideMenuItem()
}
