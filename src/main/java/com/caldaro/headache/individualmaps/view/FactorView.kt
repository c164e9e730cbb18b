/*
 * Shows a single factor icon in a map. configure sets its image, background, accessibility label
 * and optional click handler. It then fades out an overlay view and runs the caller's endAction
 * when the fade finishes.
 */
package com.caldaro.headache.individualmaps.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.startAnimation
import com.caldaro.headache.common.view.activity.drawableWithId
import com.mcxiaoke.koi.ext.onClick
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_triggers_map_factor.view.*

class FactorView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), LayoutContainer {

    // Because the layout is inflated with attachToRoot set to true, inflate returns this
    // FrameLayout itself, and the synthetic view lookups resolve inside it.
    override val containerView = LayoutInflater.from(context)
        .inflate(R.layout.view_triggers_map_factor, this, true)

    fun configure(id: String, name:String, icon: Either<String, Int>?,
                  backgroundDrawable: Int, onClick: ((id: String) -> Unit)?,
                  endAction: (() -> Unit)? = null) {
        iconView.contentDescription = name
        // A Left icon is a URI string and a Right icon is a drawable resource id. A null icon
        // leaves the current image untouched, but the background is still set.
        if (icon is Either.Left) {
            iconView.setImageUri(Uri.parse(icon.value))
        } else if (icon is Either.Right)
            iconView.setImageDrawable(context.drawableWithId(icon.value))
        iconView.setBackground(context.drawableWithId(backgroundDrawable))
        // With a null onClick no listener is attached here, so the icon has no tap handling from
        // this call.
        if (onClick != null)
            iconView.onClick { onClick(id) }
        // The fade starts with no delay. frontView is set to GONE only after it reaches alpha 0,
        // so it stops covering the icon, and endAction fires after that.
        findViewById<View>(R.id.frontView).animate().alpha(0f).setStartDelay(0).withEndAction {
            findViewById<View>(R.id.frontView).visibility = View.GONE
            endAction?.invoke()
        }.startAnimation()
    }
}
