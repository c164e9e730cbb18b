/*
 * Receives menu selections from the drawer's renderers and reports which Content is currently
 * shown.
 */
package com.caldaro.headache.common.view.drawer

import com.caldaro.headache.main.view.renderer.SlideMenuItem

interface DrawerListener {

    fun onMenuItemSelected(menuItem: SlideMenuItem)

    val currentContent: Drawer.Content

}
