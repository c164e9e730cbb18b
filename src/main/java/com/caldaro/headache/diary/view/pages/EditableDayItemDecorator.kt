/*
 * Draws dividers around answer rows and adds spacing around log buttons in a RecyclerView. onDraw
 * walks the attached children. For each child tagged "AnswerItemView" it draws a divider at the
 * top, and also at the bottom when that child is the last attached child, spanning the width
 * inside the parent's horizontal padding. Every divider reuses the one Drawable, with new bounds
 * set before each draw. getItemOffsets only enlarges offsets for views tagged "LogButtonView" at
 * adapter positions 0 and 1.
 */
package com.caldaro.headache.diary.view.pages

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.view.children

class EditableDayItemDecorator(
    private val divider: Drawable
) : RecyclerView.ItemDecoration() {

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)

    val dividerLeft = parent.paddingLeft
    val dividerRight = parent.width - parent.paddingRight

    for ((index, child) in parent.children.withIndex()) {
      if (shouldDrawDivider(child)) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        drawTopDivider(child, params, dividerLeft, dividerRight, c)
        if (shouldDrawBottomDivider(index, parent)) {
          drawBottomDivider(child, params, dividerLeft, dividerRight, c)
        }
      }
    }
  }

  private fun shouldDrawBottomDivider(index: Int, parent: RecyclerView): Boolean {
    // The index counts attached children, not adapter items, so with five children on screen only
    // index 4 gets a bottom divider, whatever its adapter position.
    return index == parent.childCount - 1
  }

  private fun shouldDrawDivider(child: View): Boolean {
    return child.tag == "AnswerItemView"
  }

  private fun drawTopDivider(
      child: View,
      params: RecyclerView.LayoutParams,
      left: Int,
      right: Int,
      canvas: Canvas
  ) {
    val top = child.top - params.bottomMargin
    val bottom = top + divider.intrinsicHeight
    drawDivider(left, top, right, bottom, canvas)
  }

  private fun drawBottomDivider(
      child: View,
      params: RecyclerView.LayoutParams,
      left: Int,
      right: Int,
      canvas: Canvas
  ) {
    // The divider starts below the child's bottom margin: a bottom of 200, a margin of 8 and an
    // intrinsic height of 2 give bounds 208 to 210.
    val top = child.bottom + params.bottomMargin
    val bottom = top + divider.intrinsicHeight
    drawDivider(left, top, right, bottom, canvas)
  }

  private fun drawDivider(
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      c: Canvas
  ) {
    divider.setBounds(left, top, right, bottom)
    divider.draw(c)
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // The base call zeroes outRect, so the additions below start from 0; positions other than 0
    // and 1, including NO_POSITION, keep zero offsets.
    super.getItemOffsets(outRect, view, parent, state)
    if (view.tag != "LogButtonView") {
      return
    }

    when (parent.getChildAdapterPosition(view)) {
      0 ->
        outRect.top += view.context.resources.getDimension(R.dimen.diary_editable_day_log_button_margin_top).toInt()
      1 -> {
        outRect.top += view.context.resources.getDimension(R.dimen.diary_editable_day_log_headache_button_margin_top).toInt()
        outRect.bottom += view.context.resources.getDimension(R.dimen.diary_editable_day_log_button_margin_top).toInt()
      }
    }
  }
}
