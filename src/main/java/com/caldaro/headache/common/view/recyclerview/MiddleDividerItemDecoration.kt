/*
 * getItemOffsets reserves the divider's thickness below or to the right of every item but the
 * last, and onDraw paints the divider inside that reserved strip; both ask hasDividerAfter, so
 * space and drawing always agree.
 */
package com.caldaro.headache.common.view.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between neighbouring items only: none before the first item and none after the last.
 * orientation is RecyclerView.VERTICAL (dividers below items) or HORIZONTAL (dividers to the
 * right). The drawable starts as the theme's android:listDivider and setDrawable replaces it.
 */
class MiddleDividerItemDecoration(
    context: Context,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Index 0 of the TypedArray is listDivider, the only requested attribute; if the theme lacks
     * it the divider is null and the decoration adds no space and draws nothing.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(ATTRS).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    private val bounds = Rect()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A local copy lets the var be used as non-null after the check.
        val divider = divider
        if (divider == null || !hasDividerAfter(view, parent)) {
            outRect.setEmpty()
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val layoutManager = parent.layoutManager ?: return

        canvas.save()
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDividerAfter(child, parent)) continue
            // These bounds include the offsets from getItemOffsets, so the divider's last
            // intrinsicHeight pixels fall in the reserved strip; adding translationY keeps it with
            // its item during animations.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(
                    parent.paddingLeft,
                    bottom - divider.intrinsicHeight,
                    parent.width - parent.paddingRight,
                    bottom
                )
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(
                    right - divider.intrinsicWidth,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom
                )
            }
            divider.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * With 3 items, positions 0 and 1 get a divider and 2 does not; a view with no adapter
     * position, such as one being removed, gets none.
     */
    private fun hasDividerAfter(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && position < itemCount - 1
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
