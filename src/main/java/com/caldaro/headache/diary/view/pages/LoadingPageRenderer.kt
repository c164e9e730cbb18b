/*
 * Shows a loading page. inflate stores the inflated view as containerView so the synthetic
 * nonBlockingLoadingView lookup resolves, and render calls show on that view each time the item is
 * rendered. No setup or listeners are attached.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.diary.view.DayItem
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_diary_loading_page.*

class LoadingPageRenderer : Renderer<DayItem.Loading>(), LayoutContainer {

  override lateinit var containerView: View

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    return inflater!!
        .inflate(R.layout.view_diary_loading_page, parent, false)
        .also { containerView = it }
  }

  override fun render() {
    nonBlockingLoadingView.show()
  }

  override fun setUpView(rootView: View?) = nothing()
  override fun hookListeners(rootView: View?) {}
}
