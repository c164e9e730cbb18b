package com.caldaro.headache.common.view.toolbar

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.caldaro.headache.common.view.textview.StickyHeader

/**
 * The listener map is shared by every implementer, because it lives in the companion object.
 */
interface WithScrollableTitle {

    fun View.attachToScroll(
        scrollableTitleView: () -> TextView?,
        stickyHeader: () -> StickyHeader?
    ) {
        // Attaching an already-attached view does nothing, so it never gets two listeners.
        if (listeners[this] == null) {
            listeners[this] = ViewTreeObserver.OnScrollChangedListener {
                onScrollChanged(this, scrollableTitleView, stickyHeader)
            }
            viewTreeObserver.addOnScrollChangedListener(listeners[this])
        }
    }

    fun View.detachFromScroll() {
        // Detaching an unattached view does nothing.
        listeners[this]?.let {
            viewTreeObserver.removeOnScrollChangedListener(it)
            listeners.remove(this)
        }
    }

    // Shows the title in the sticky header once the scrollable title has moved above the view's top
    private fun onScrollChanged(
        scrollableView: View, scrollableTitleViewProvider: () -> TextView?,
        stickyHeaderProvider: () -> StickyHeader?
    ) {
        // If either provider returns null, the header is left unchanged.
        scrollableTitleViewProvider.invoke()?.let { titleView ->
            stickyHeaderProvider.invoke()?.let { stickyHeader ->
                val hitRect = Rect()
                val location = IntArray(2)
                scrollableView.getHitRect(hitRect)
                titleView.getLocationOnScreen(location)
                // The text is set while the title's screen Y is less than the view's top.
                // Otherwise null is passed, which the header treats as hide.
                stickyHeader.title =
                    if (location[1] < scrollableView.top) {
                        titleView.text.toString()
                    } else {
                        null
                    }
            }
        }
    }

    /**
     * Entries keep their views alive until detachFromScroll is called.
     */
    companion object {

        // One scroll listener per attached view
        private var listeners = mutableMapOf<View, ViewTreeObserver.OnScrollChangedListener>()
    }
}
