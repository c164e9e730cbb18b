/*
 * Title-only variant of the sealed item type, compared by its text.
 */
package com.caldaro.headache.individualmaps.view

data class IndividualMapTitleViewModel(
    val title: String
) : IndividualMapViewModel()
