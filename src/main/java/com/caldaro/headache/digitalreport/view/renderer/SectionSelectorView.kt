/*
 * A LinearLayout that inflates the section selector tab layout into itself on construction and
 * exposes the TabLayout found inside it.
 */
package com.caldaro.headache.digitalreport.view.renderer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.caldaro.headache.R
import com.google.android.material.tabs.TabLayout

import kotlinx.android.extensions.LayoutContainer

class SectionSelectorView : LinearLayout, LayoutContainer {

  @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr)

  /**
   * Inflating with attachToRoot true returns the root passed in, so containerView is this view
   * itself.
   */
  override var containerView: View =
      LayoutInflater.from(context).inflate(R.layout.view_section_selector_tab_layout, this, true)

  /**
   * Looked up on each access rather than cached.
   */
  val tabLayout: TabLayout
    get() = findViewById(R.id.tabLayoutView)
}
