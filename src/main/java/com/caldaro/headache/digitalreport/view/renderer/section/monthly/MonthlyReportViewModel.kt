/*
 * Holds the monthly report as an observable nullable Result. It starts as null, which the renderer
 * ignores until a Success carries the list of items.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.monthly

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import org.joda.time.LocalDate

data class MonthlyReportViewModel(
    val report: ObservableNullableField<Result<Unit, List<Report>>> = ObservableNullableField()
) : BaseObservable() {

    /**
     * One list entry: its day gives the month and year used for grouping, and drawableRes gives
     * the grade's image.
     */
    data class Report(
        val day: LocalDate,
        @DrawableRes val drawableRes: Int
    )
}
