/*
 * Loading indicator placed inline in a layout, switched between visible, with its icon animation
 * restarted, and gone.
 */
package com.caldaro.headache.common.view.loading

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.caldaro.headache.R
import com.caldaro.headache.common.view.graphics.drawable.startAnimation
import kotlinx.android.extensions.LayoutContainer

class NonBlockingLoadingView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LayoutContainer {

	/**
	 * Because the layout is inflated with attachToRoot set to true, this returns the root, which
	 * is this view itself.
	 */
	override val containerView: View = LayoutInflater.from(context).inflate(R.layout.view_non_blocking_loading, this, true)

	fun show() {
		visibility = View.VISIBLE
		val drawable = containerView.findViewById<ImageView>(R.id.innerImageView).background as AnimationDrawable
		// Stopping first means every show restarts the icon animation, whatever state it was in.
		drawable.stop()
		drawable.startAnimation()
	}

	fun hide() {
		visibility = View.GONE
	}
}
