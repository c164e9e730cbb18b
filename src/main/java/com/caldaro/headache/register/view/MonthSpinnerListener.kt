/*
 * Sets the selected row's text to the given color only when the hint position is picked. Other
 * selections, empty selections and views that are not text views are left unchanged.
 */
package com.caldaro.headache.register.view

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

internal class MonthSpinnerListener(private val initialColor: Int, private val hintPosition: Int): AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == hintPosition) {
            (view as? TextView)?.setTextColor(initialColor)
        }
    }
}
