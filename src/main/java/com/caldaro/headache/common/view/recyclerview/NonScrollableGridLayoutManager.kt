/*
 * Grid layout manager that reports both scroll directions as unavailable, so the RecyclerView
 * using it does not scroll its items either way.
 */
package com.caldaro.headache.common.view.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that never scrolls by itself, for grids shown whole inside a scrolling parent.
 */
class NonScrollableGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically() = false

    override fun canScrollHorizontally() = false
}
