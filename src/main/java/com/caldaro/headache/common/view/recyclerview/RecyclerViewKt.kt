/*
 * Extensions on RecyclerView: two jump to the adapter's last item, instantly or animated, and one
 * measures a view that an item decoration draws itself.
 */
package com.caldaro.headache.common.view.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Jumps to the adapter's last item; an empty or missing adapter leaves the list where it is.
 */
fun RecyclerView.scrollToEnd() {
    val itemCount = adapter?.itemCount ?: 0
    if (itemCount > 0) {
        scrollToPosition(itemCount - 1)
    }
}

/**
 * Same as scrollToEnd, animated.
 */
fun RecyclerView.smoothScrollToEnd() {
    val itemCount = adapter?.itemCount ?: 0
    if (itemCount > 0) {
        smoothScrollToPosition(itemCount - 1)
    }
}

/**
 * Measures and lays out a view that is drawn by a decoration but never added to the RecyclerView
 * (a sticky header), against the parent's size and padding and the view's own layout params.
 */
fun RecyclerView.ItemDecoration.fixLayoutSize(parent: ViewGroup, view: View) {
    // Width is forced to the parent's; height is left unbounded so the view takes its natural
    // height.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
    val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // Padding is subtracted first: parent width 1080 with padding 16 and 16 and MATCH_PARENT gives
    // an exact width of 1048.
    val childWidthSpec = ViewGroup.getChildMeasureSpec(
        widthSpec,
        parent.paddingLeft + parent.paddingRight,
        layoutParams.width
    )
    val childHeightSpec = ViewGroup.getChildMeasureSpec(
        heightSpec,
        parent.paddingTop + parent.paddingBottom,
        layoutParams.height
    )

    view.measure(childWidthSpec, childHeightSpec)
    // Placed at the origin; where it appears is up to the code that draws it.
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
}
