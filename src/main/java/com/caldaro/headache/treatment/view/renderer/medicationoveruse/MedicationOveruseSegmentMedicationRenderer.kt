/*
 * Draws one medication row, its name and day count, inside a segment's nested list.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.caldaro.headache.R
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

class MedicationOveruseSegmentMedicationRenderer : Renderer<MedicationSegmentItem>(), LayoutContainer {
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // inflate stores the view in containerView, which render reads, so inflate must run first;
        // a null inflater throws on the !!.
        return inflater!!.inflate(R.layout.view_medication_overuse_segment_medication_item, parent, false).also { containerView = it }
    }

    override fun setUpView(rootView: View?) {

    }

    override fun render() {
        containerView.findViewById<TextView>(R.id.mo_segment_medication_title).text = content.name
        // days is shown as its plain decimal string, for example 12 as "12".
        containerView.findViewById<TextView>(R.id.mo_segment_medication_value).text = content.days.toString()
    }

    override fun hookListeners(rootView: View?) {
    }
}
