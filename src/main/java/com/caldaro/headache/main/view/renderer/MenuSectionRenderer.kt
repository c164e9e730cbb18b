/*
 * Renders a SlideMenuItem.Section heading that shows only its title; unlike the other menu
 * renderers it takes no drawer listener and reacts to no clicks.
 */
package com.caldaro.headache.main.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_menu_section.*

class MenuSectionRenderer(): Renderer<SlideMenuItem.Section>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.row_menu_section, parent, false).apply{ containerView = this}

    override fun render() {
        sectionTitle.setText(content.title)
    }

    // With no click handler attached, tapping a section heading reports nothing to the drawer.
    override fun hookListeners(rootView: View?) {
        //NO-OP
    }

    override fun setUpView(rootView: View?) {

    }
}
