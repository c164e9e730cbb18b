/*
 * Draws a country-list section header that shows the section item's title and takes no clicks;
 * inflate stores the row view in containerView so countrySectionText can be found during render.
 */
package com.caldaro.headache.profile.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.profile.view.CountryItem
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_country_section.*

class CountrySectionRenderer : Renderer<CountryItem.Section>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The inflater is asserted non-null; parent supplies layout params only, and the list
        // attaches the view itself.
        val contentView = inflater!!.inflate(R.layout.row_country_section, parent, false)
        containerView = contentView
        return contentView
    }

    override fun render() {
        countrySectionText.text = content.title
    }

    override fun setUpView(rootView: View?) {

    }

    override fun hookListeners(rootView: View?) {

    }

}
