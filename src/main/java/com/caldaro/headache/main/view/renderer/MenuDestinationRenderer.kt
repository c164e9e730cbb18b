/*
 * Renders a SlideMenuItem.Destination as a menu_item row with icon, title, selection state and a
 * notification badge. inflate stores the row in containerView, which the synthetic view lookups in
 * render rely on, and a click hands the item back to the drawer listener.
 */
package com.caldaro.headache.main.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.DrawerListener
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.menu_item.*

class MenuDestinationRenderer(
        private val drawerListener: DrawerListener
): Renderer<SlideMenuItem.Destination>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
            inflater!!.inflate(R.layout.menu_item, parent, false).apply{ containerView = this}

    override fun render() {
        menuImageView.setImageResource(content.drawable)
        menuTitle.setText(content.title)
        // Selection is recomputed on every render, so the highlight follows whichever content the
        // listener reports as current.
        containerView.isSelected = drawerListener.currentContent == content.content
        notificationView.visibility = if (content.showNotification) View.VISIBLE else View.GONE
        // The tip flag wins over the badge flag: when showTipNotification is true the badge gets
        // the tip drawable and is shown even if showNotification is false.
        if(content.showTipNotification) {
            notificationView.background =
                    ContextCompat.getDrawable(context, R.drawable.tipp_guide_menu)
            notificationView.visibility = View.VISIBLE
        }
    }

    override fun hookListeners(rootView: View?) {
        rootView?.onClick {
            drawerListener.onMenuItemSelected(content)
        }
    }

    override fun setUpView(rootView: View?) {

    }
}
