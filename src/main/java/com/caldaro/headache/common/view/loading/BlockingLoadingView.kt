/*
 * Overlays a parent view group with a full-size view that shows a message and an animated icon,
 * and removes it again. The companion keeps at most one overlay per parent in a map keyed by the
 * parent's hash code, holding weak references. show adds an overlay only when no live one is
 * recorded for that parent, and hide removes the recorded overlay and drops its key. The Activity
 * and Fragment helpers target the activity's content view, and the Fragment helpers do nothing
 * while no activity is attached.
 */
package com.caldaro.headache.common.view.loading

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.graphics.drawable.startAnimation
import kotlinx.android.synthetic.main.view_blocking_loading.view.*
import java.lang.ref.WeakReference

class BlockingLoadingView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	private var message: String = ""
		set(value) {
			tv_message.text = value
		}

	/**
	 * The icon view's background must be an AnimationDrawable, or this cast throws.
	 */
	private val iconDrawable: AnimationDrawable
		get() = iconView.background as AnimationDrawable

	init {
		LayoutInflater.from(context).inflate(R.layout.view_blocking_loading, this, true)
		configureViews(context)
	}

	private fun configureViews(context: Context) {
		// Registering any click listener makes the overlay clickable, so taps are consumed here
		// instead of reaching the views underneath.
		setOnClickListener { nothing("Disable clicks in the background view") }
		setBackgroundColor(colorWithId(context, R.color.blocking_loading_background))
		ll_box.setCompatElevation(context.resources.getDimension(R.dimen.loading_view_elevation))
	}

	companion object {

		// Loading views are tracked per parent, keyed by the parent's hash code
		private val ViewGroup.key get() = hashCode().toString()

		private val loadingViews: MutableMap<String, WeakReference<BlockingLoadingView>> = mutableMapOf()

		fun show(parent: ViewGroup, @StringRes message: Int) {

			// A key whose weak reference has been cleared counts as free, so a new overlay is
			// added and overwrites that entry.
			if (loadingViews.containsKey(parent.key)
					&& loadingViews[parent.key]?.get() != null) {
				return
			}

			// The view is attached before its message is set and its animation started, and it is
			// recorded only after that.
			BlockingLoadingView(parent.context).also {
				it.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
				parent.addView(it)
				it.message = parent.context.getString(message)
				it.iconDrawable.startAnimation()
				loadingViews[parent.key] = WeakReference(it)
			}
		}

		fun hide(parent: ViewGroup) {
			// Returns without changes when no overlay is recorded for this parent or its reference
			// has been cleared.
			val view = loadingViews[parent.key]?.get() ?: return
			parent.removeView(view)
			loadingViews.remove(parent.key)
		}
	}
}

fun Activity.showLoadingView(@StringRes message: Int = R.string.loading_text) {
	BlockingLoadingView.show(contentView(), message)
}

fun Activity.hideLoadingView() {
	BlockingLoadingView.hide(contentView())
}

/**
 * Passing true shows the overlay with the default loading text, and passing false removes it.
 */
fun Fragment.updateLoadingVisibility(isVisible: Boolean) {
	if (isVisible) {
		showLoadingView()
	} else {
		hideLoadingView()
	}
}

fun Fragment.showLoadingView(@StringRes message: Int = R.string.loading_text) {
	activity?.let { BlockingLoadingView.show(it.contentView(), message) }
}

fun Fragment.hideLoadingView() {
	activity?.let { BlockingLoadingView.hide(it.contentView()) }
}
