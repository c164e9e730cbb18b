/*
 * Holds the Midas report section's state in one observable, nullable field whose value is either a
 * failure carrying Unit or a success carrying a Report of text resources, an icon resource id and
 * a list of components.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.midas

import androidx.databinding.BaseObservable
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import kotlin.Unit

data class MidasReportViewModel(
        val report: ObservableNullableField<Result<Unit, Report>> = ObservableNullableField()
) : BaseObservable() {
    data class Report(
            val dateRangeStringResource: TextResource,
            val iconResId: Int,
            val gradeStringResource: TextResource,
            val disabilityStringResource: TextResource,
            val components: List<Component>
    ) {
        /**
         * Each component pairs a day count with its definition text and an icon URL.
         */
        data class Component(
                val days: Int,
                val definition: String,
                val iconUrl: String
        )
    }
}
