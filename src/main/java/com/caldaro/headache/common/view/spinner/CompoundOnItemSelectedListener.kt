/*
 * Fans each spinner selection callback out to a fixed list of listeners, in list order, skipping
 * null entries, so several listeners can share one spinner.
 */
package com.caldaro.headache.common.view.spinner

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

class CompoundOnItemSelectedListener(
    private val listeners: List<OnItemSelectedListener?>
) : OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        listeners.forEach { it?.onNothingSelected(parent) }
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        listeners.forEach { it?.onItemSelected(parent, view, position, id) }
    }
}
