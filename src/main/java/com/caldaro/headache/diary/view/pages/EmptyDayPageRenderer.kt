/*
 * Renders a day page with no answers by inflating a fixed layout. It sets up no views or
 * listeners, and render does nothing, so the page never reflects the DayItem.Answers content.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.diary.view.DayItem
import com.pedrogomez.renderers.Renderer

class EmptyDayPageRenderer : Renderer<DayItem.Answers>() {

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    return inflater!!.inflate(R.layout.view_diary_empty_day_page, parent, false)
  }

  override fun setUpView(rootView: View?) {}

  override fun hookListeners(rootView: View?) {}

  override fun render() {
    // DO NOTHING.
  }
}
