/*
 * A MIDAS report for a date range, made of one grade and a list of components, each with a day
 * count, definition, icon URL and rate.
 */
package com.caldaro.headache.digitalreport.domain.model

import org.joda.time.LocalDate

data class MidasReport(
        val from: LocalDate,
        val to: LocalDate,
        val grade: Grade,
        val components: List<Component>
) {
    data class Component(
            val days: Int,
            val definition: String,
            val iconUrl: String,
            val rate: Double
    )

    /**
     * A sealed class with object cases, so a when over Grade can cover all four levels without an
     * else branch.
     */
    sealed class Grade {
        object None : Grade()
        object Mild : Grade()
        object Moderate : Grade()
        object Severe : Grade()
    }
}
