/*
 * Inflates a drawer-opening layout into this FrameLayout. It exposes the drawer button, an icon
 * setter for that button, and a notification view whose background and visibility are set from two
 * flags.
 */
package com.caldaro.headache.common.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

import com.caldaro.headache.R

import kotlinx.android.extensions.LayoutContainer

class OpenDrawerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LayoutContainer {
    /**
     * The layout is inflated with attachToRoot set to true, so its views become children of this
     * view and the findViewById lookups below resolve inside it.
     */
    override val containerView: View? = LayoutInflater.from(context).inflate(R.layout.view_open_drawer, this, true)

    var iconDrawable = R.drawable.menu_goto_menu_icon
        set(value) {
            findViewById<AppCompatImageButton>(R.id.drawerButton).setImageResource(value)
        }

    /**
     * The overuse flag wins over the tip flag: if both are true, the overuse background is used.
     * If both are false, the view is hidden and its earlier background is left in place.
     */
    fun updateNotificationView(isShowingMoNotification: Boolean, isShowingTipNotification: Boolean) {
        if (isShowingMoNotification) {
            findViewById<View>(R.id.notificationView).background = ContextCompat.getDrawable(context, R.drawable.notification_medoveruse_burguer_menu)
        } else if (isShowingTipNotification) {
            findViewById<View>(R.id.notificationView).background = ContextCompat.getDrawable(context, R.drawable.tipp_guide_burguer_menu)
        }

        // The view is hidden first and shown again only when one of the flags is set.
        findViewById<View>(R.id.notificationView).visibility = View.GONE
        if (isShowingMoNotification) {
            findViewById<View>(R.id.notificationView).visibility = View.VISIBLE
         } else if (isShowingTipNotification) {
            findViewById<View>(R.id.notificationView).visibility = View.VISIBLE
        }
    }

    val button: View
    get() = findViewById<AppCompatImageButton>(R.id.drawerButton)

}
