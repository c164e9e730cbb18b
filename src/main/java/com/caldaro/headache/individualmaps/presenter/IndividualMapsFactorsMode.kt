package com.caldaro.headache.individualmaps.presenter

/*
 * View for :
 * -> insufficient data factors
 * -> no association factors
 */

enum class IndividualMapsFactorsMode {
    /**
     * Chooses both the screen title and which factor list the presenter shows.
     */
    INSUFFICIENT_DATA,
    NO_ASSOCIATION_FACTORS
}
