/*
 * Renders the SlideMenuItem.Profile row with the user's name, a badge image chosen by premium
 * status and an optional tip marker. The inflated row is stored in containerView so the synthetic
 * view references resolve, and a click forwards the profile item to the drawer listener like the
 * other menu rows.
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
import kotlinx.android.synthetic.main.row_menu_profile.*

class MenuProfileRenderer(
        private val drawerListener: DrawerListener
): Renderer<SlideMenuItem.Profile>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
            inflater!!.inflate(R.layout.row_menu_profile, parent, false).apply{ containerView = this}

    override fun render() {
        menuProfileTitle.text = content.name
        menuProfileImage.setImageResource(when(content.isPremium) {
            true -> R.drawable.icon_premium_user
            else -> R.drawable.ico_free_user
        })
        // GONE rather than INVISIBLE, so the tip image takes no space in the row when the flag is
        // false.
        menuProfileTipImage.visibility = if(content.showTipNotification) View.VISIBLE else View.GONE
    }

    override fun hookListeners(rootView: View?) {
        rootView?.onClick {
            drawerListener.onMenuItemSelected(content)
        }
    }

    override fun setUpView(rootView: View?) {

    }
}
