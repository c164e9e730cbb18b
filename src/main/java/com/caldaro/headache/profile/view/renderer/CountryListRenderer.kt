/*
 * Draws one selectable country row: inflate keeps the row view for the synthetic view lookups,
 * render sets the country name and a selected or unselected radio image, and a click on the row
 * sends the name to the listener.
 */
package com.caldaro.headache.profile.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.profile.presenter.ChangeCountryListener
import com.caldaro.headache.profile.view.CountryItem
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_country.*

class CountryListRenderer(private val listener: ChangeCountryListener) : Renderer<CountryItem.Country>(), LayoutContainer {

    // Must be assigned in inflate before render runs, because rowCountryTitle and rowCountryImg
    // are looked up inside this view.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val contentView = inflater!!.inflate(R.layout.row_country, parent, false)
        containerView = contentView
        return contentView
    }

    override fun render() {
        rowCountryTitle.text = content.name

        if (content.isSelected) {
            rowCountryImg.setImageResource(R.drawable.radio_button_migraine_selected)
        } else {
            rowCountryImg.setImageResource(R.drawable.radio_button_not_selected)
        }
    }

    override fun setUpView(rootView: View?) {

    }

    override fun hookListeners(rootView: View?) {
        // content is read when the click happens, so a recycled row reports the country it shows
        // at that moment.
        rootView?.onClick { listener.onCountrySelected(content.name) }
    }
}
