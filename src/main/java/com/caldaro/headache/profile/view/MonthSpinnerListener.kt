/*
 * Spinner selection listener that recolors the selected item with initialColor when the selected
 * position equals hintPosition and the item view is a TextView; other selections, and clearing the
 * selection, change nothing.
 */
package com.caldaro.headache.profile.view

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

internal class MonthSpinnerListener(private val initialColor: Int,
                                    private val hintPosition: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == hintPosition) {
            (view as? TextView)?.setTextColor(this.initialColor)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
