/*
 * Holds one map entry's data; the mutable open flag also counts in data-class equality.
 */
package com.caldaro.headache.individualmaps.view

data class IndividualMapInfoViewModel(
    val image: String,
    val name: String,
    val advice: String,
    var open: Boolean = false,
    val backgroundDrawable: Int
) : IndividualMapViewModel()
