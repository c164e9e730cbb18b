/*
 * updateItemIndicators scans every adapter position through getItemIndicator, keeps each label's
 * first position in firstPositions and adds one TextView per entry. setupWithRecyclerView must run
 * first; it hooks the adapter observer so each data change reruns the scan. A touch picks an entry
 * from its height within the view and scrolls the list to that entry's position.
 */
package com.caldaro.headache.common.view.fastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical index beside a list (A, B, C...): one label per distinct FastScrollItem of the
 * list's items, in list order. Touching or dragging over a label scrolls the list to the first
 * item carrying it. The labels follow the list's adapter as its data changes.
 */
class IndexFastScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Until setup, every position yields no label, so the index stays empty.
     */
    private var getItemIndicator: (Int) -> FastScrollItem? = { null }
    /**
     * Pairs each label with the first adapter position carrying it, in list order; entry i matches
     * the i-th child TextView, which scrollToIndicatorAt relies on.
     */
    private var firstPositions: List<Pair<FastScrollItem, Int>> = emptyList()

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateItemIndicators()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateItemIndicators()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateItemIndicators()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateItemIndicators()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            updateItemIndicators()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * getItemIndicator gives the label of the item at an adapter position (null: no label).
     * Calling this again replaces the earlier list and function.
     */
    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollItem?
    ) {
        adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        adapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        updateItemIndicators()
    }

    private fun updateItemIndicators() {
        val itemCount = adapter?.itemCount ?: 0
        // The LinkedHashMap keeps labels in list order, and FastScrollItem equality decides
        // duplicates: labels A, A, B, A at positions 0 to 3 give [(A, 0), (B, 2)].
        val positions = LinkedHashMap<FastScrollItem, Int>()
        for (position in 0 until itemCount) {
            val indicator = getItemIndicator(position) ?: continue
            if (!positions.containsKey(indicator)) {
                positions[indicator] = position
            }
        }
        firstPositions = positions.toList()

        // Views are rebuilt on every change; height 0 with weight 1 gives each label an equal
        // share of the view's height.
        removeAllViews()
        firstPositions.forEach { (indicator, _) ->
            addView(TextView(context).apply {
                text = indicator.text
                gravity = Gravity.CENTER
            }, LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                scrollToIndicatorAt(event.y)
                return true
            }
            MotionEvent.ACTION_UP -> {
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun scrollToIndicatorAt(y: Float) {
        // Before layout the height is 0, so the division below is skipped.
        if (firstPositions.isEmpty() || height == 0) return
        // Height 300 with 3 labels: y 150 gives 1.5, index 1. A drag past the edges is clamped: y
        // -20 gives 0, y 320 gives 3, clamped to 2.
        val index = (y / height * firstPositions.size).toInt()
            .coerceIn(0, firstPositions.size - 1)
        val position = firstPositions[index].second
        val layoutManager = recyclerView?.layoutManager
        // An offset of 0 puts the item at the top; scrollToPosition only brings it into view.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView?.scrollToPosition(position)
        }
    }
}
