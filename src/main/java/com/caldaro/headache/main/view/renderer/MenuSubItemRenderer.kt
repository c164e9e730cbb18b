/*
 * Renders a SlideMenuItem.SubItem row from the row_menu_sub_item layout, showing its title and
 * icon. As in the other menu renderers, inflate keeps the row in containerView for the synthetic
 * view lookups, and tapping the row passes the sub-item itself to the drawer listener's
 * onMenuItemSelected.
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
import kotlinx.android.synthetic.main.row_menu_sub_item.*

class MenuSubItemRenderer(
        private val drawerListener: DrawerListener
): Renderer<SlideMenuItem.SubItem>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
            inflater!!.inflate(R.layout.row_menu_sub_item, parent, false).apply{ containerView = this}

    override fun render() {
        menuTitle.setText(content.title)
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
