/*
 * Draws sticky group headers, such as month labels, over a horizontally scrolling RecyclerView.
 * For each frame it works out which groups the first and last visible children belong to, using
 * the Delegate. It draws one header, or two headers where the incoming one pushes the outgoing one
 * to the left. Header views are inflated once per adapter position and kept in a cache.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.view.children
import com.caldaro.headache.common.view.recyclerview.fixLayoutSize
import com.mcxiaoke.koi.ext.dpToPx
import kotlin.math.max
import kotlin.math.min

class StickyHorizontalHeaderItemDecoration(private val delegate: Delegate) : RecyclerView.ItemDecoration() {
    private val headerViews: MutableMap<Int, View> = mutableMapOf()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // With no children there is nothing to anchor a header to.
        if (parent.childCount == 0) return

        val firstView = parent.children[0]
        val lastView = parent.children[parent.childCount - 1]
        val firstChildPos = parent.getChildAdapterPosition(firstView)
        val lastChildPos = parent.getChildAdapterPosition(lastView)
        // A single group fills the viewport, so its header stays pinned at the left margin.
        if (delegate.areItemsInTheSameGroup(firstChildPos, lastChildPos)) {
            drawHeaderOnTopOfView(c, parent, firstView, HEADER_MARGIN_LEFT)
        } else {
            // This is the distance from the start of the last visible group, which maps back to a
            // child index. That mapping holds only while the children are contiguous adapter
            // positions in child order. Example: last position 42 and group start 40 give offset
            // 2, so the group starts at child childCount-3.
            val lastChildOffsetInGroup = lastChildPos - delegate.getPositionOfFirstItemInSameGroup(lastChildPos)
            val secondTextHeaderView = parent.children[parent.childCount - 1 - lastChildOffsetInGroup]
            val firstHeaderView = getHeaderView(parent, firstView)
            // The first header gets pushed left by the header of the next group
            drawHeaderOnTopOfView(
                    c,
                    parent,
                    firstView,
                    min(HEADER_MARGIN_LEFT, secondTextHeaderView.x - firstHeaderView.width - MARGIN_BETWEEN_HEADERS)
            )
            // With a 16px left margin and an 8px gap, a group start at x=100 draws at 108, while
            // one at x=-20 is clamped to 16. Once the first header has been pushed off, the new
            // header sticks in its place.
            drawHeaderOnTopOfView(
                    c,
                    parent,
                    secondTextHeaderView,
                    max(HEADER_MARGIN_LEFT, secondTextHeaderView.x + MARGIN_BETWEEN_HEADERS)
            )
        }
    }

    /**
     * Only the child's adapter position is used. positionInX is an absolute canvas x, not an
     * offset from the child.
     */
    private fun drawHeaderOnTopOfView(canvas: Canvas, parent: RecyclerView, child: View, positionInX: Float) {
        val headerView = getHeaderView(parent, child)
        val positionInY = when (delegate.verticalHeaderPosition) {
            Position.TOP -> HEADER_MARGIN_TOP.toFloat()
            // The header's top edge sits HEADER_MARGIN_TOP above the bottom of the parent, so the
            // header is drawn downward from there.
            Position.BOTTOM -> (parent.height - HEADER_MARGIN_TOP).toFloat()
        }
        // Save and restore keep the translation from affecting any later drawing on the same
        // canvas.
        canvas.save()
        canvas.translate(positionInX, positionInY)
        headerView.draw(canvas)
        canvas.restore()
    }

    private fun getHeaderView(parent: RecyclerView, child: View): View {
        val position = parent.getChildAdapterPosition(child)
        // Entries are keyed by adapter position and are never removed, so each position is
        // inflated at most once.
        if (!headerViews.containsKey(position)) {
            val value = delegate.getTopTextForDay(position)
            // Inflating with a null root drops the layout params in the XML, which is why they are
            // set explicitly below.
            val header: View = LayoutInflater.from(child.context)
                .inflate(R.layout.view_digital_report_section_summary_month, null)

            (header.findViewById<View>(R.id.summary_month) as TextView).text = value
            header.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            headerViews[position] = header
        }
        return headerViews[position]!!.also {
            // This runs on every call, cached views included, before the header's width is read or
            // the header is drawn.
            fixLayoutSize(parent, it)
        }
    }

    interface Delegate {
        fun getTopTextForDay(positionInAdapter: Int): String?
        fun areItemsInTheSameGroup(firstItemPositionInAdapter: Int, secondItemPositionInAdapter: Int): Boolean
        fun getPositionOfFirstItemInSameGroup(positionInAdapter: Int): Int
        fun isItemFirstOfTheGroup(positionInAdapter: Int): Boolean
        val verticalHeaderPosition: Position
    }

    enum class Position {
        TOP,
        BOTTOM
    }

    companion object {
        /**
         * The dp values are converted to pixels once, when the class is initialised.
         */
        private val HEADER_MARGIN_TOP = 20.dpToPx()
        private val HEADER_MARGIN_LEFT = 16.dpToPx().toFloat()
        private val MARGIN_BETWEEN_HEADERS = 8.dpToPx()
    }
}
