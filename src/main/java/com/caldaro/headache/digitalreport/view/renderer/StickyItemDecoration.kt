/*
 * Draws a copy of one adapter item over the top of a RecyclerView while that item is the first
 * visible child, and forwards taps on the copy to the real item. onDrawOver builds the copy once,
 * measures it and stores its height in stickyHeaderHeight. The touch listener registered at
 * construction reads that height to decide whether a touch falls in the sticky area, so taps are
 * only forwarded after a draw has set it.
 */
package com.caldaro.headache.digitalreport.view.renderer

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.State

import com.caldaro.headache.common.view.recyclerview.fixLayoutSize

class StickyItemDecoration(
    recyclerView: RecyclerView,
    private val headerViewPositionInAdapter: Int,
    private val getStickyView: (templateHeaderView: View) -> View
) : ItemDecoration() {

  /**
   * Zero until the first draw with the header item at the top.
   */
  private var stickyHeaderHeight: Int = 0
  /**
   * Built once from the top child through getStickyView and reused for every later draw.
   */
  private lateinit var headerView: View

  init {
    recyclerView.addOnItemTouchListener(object : SimpleOnItemTouchListener() {
      override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        if (!isMotionInHeaderView(recyclerView, motionEvent) || !isClickAction(motionEvent)) {
          return false
        }

        // Forward the click to the real header item, vertically centred in the sticky area
        motionEvent.setLocation(motionEvent.x, stickyHeaderHeight / 2f)

        // Child 0 is the header item here, because isMotionInHeaderView checked its adapter
        // position; returning true intercepts the gesture.
        recyclerView.getChildAt(0).dispatchTouchEvent(motionEvent)
        return true
      }
    })
  }

  fun isMotionInHeaderView(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
    val childAt = recyclerView.getChildAt(0)

    // For example, with a 120 px sticky area a touch at y = 80 matches and one at y = 150 does
    // not.
    return childAt != null && recyclerView.getChildAdapterPosition(childAt) == headerViewPositionInAdapter && motionEvent.y <= stickyHeaderHeight
  }

  fun isClickAction(motionEvent: MotionEvent): Boolean {
    // Only down and up count; move and cancel events reach the RecyclerView as usual.
    return motionEvent.action in listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN)
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
    super.onDrawOver(c, parent, state)

    val topChild = parent.getChildAt(0) ?: return

    val topChildPosition = parent.getChildAdapterPosition(topChild)
    // The copy is drawn only while the chosen item is the first child; otherwise nothing is
    // overlaid.
    if (topChildPosition != headerViewPositionInAdapter) {
      return
    }

    val stickyView = getHeaderViewForItem(parent)
    fixLayoutSize(parent, stickyView)
    stickyHeaderHeight = stickyView.measuredHeight
    drawHeader(c, stickyView)
  }

  private fun getHeaderViewForItem(parent: RecyclerView): View {
    if (::headerView.isInitialized) return headerView

    // onDrawOver has already returned if child 0 is missing, so on the first call this assigns
    // headerView.
    parent.getChildAt(0)?.let { child ->
      headerView = getStickyView(child)
    }

    return headerView
  }

  /**
   * Draws at the top-left of the RecyclerView, with save and restore so later drawing sees the
   * canvas state unchanged.
   */
  private fun drawHeader(c: Canvas, header: View) {
    c.save()
    c.translate(0f, 0f)
    header.draw(c)
    c.restore()
  }
}
