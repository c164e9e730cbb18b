/*
 * Renders a SlideMenuItem.Dropdown header row with title, icon and an arrow that reflects whether
 * the dropdown is collapsed. The row is kept in containerView so the synthetic view references
 * resolve, and a click passes the dropdown item itself to the drawer listener; the arrow only
 * changes when render runs again.
 */
package com.caldaro.headache.main.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.DrawerListener
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_menu_dropdown.*

class MenuDropdownRenderer(
        private val drawerListener: DrawerListener
): Renderer<SlideMenuItem.Dropdown>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
            inflater!!.inflate(R.layout.row_menu_dropdown, parent, false).apply{ containerView = this}

    override fun render() {
        menuTitle.setText(content.title)
        // When isCollapsed is true the arrow shows icon_open; when it is false it shows
        // icon_close.
        menuItemDropdownArrow.setImageResource(when(content.isCollapsed) {
            true -> R.drawable.icon_open
            else -> R.drawable.icon_close
        })
        menuImageView.setImageResource(content.drawable)
    }

    override fun hookListeners(rootView: View?) {
        rootView?.onClick {
            drawerListener.onMenuItemSelected(content)
        }
    }

    override fun setUpView(rootView: View?) {

    }
}
