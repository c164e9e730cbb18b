/*
 * Response body that carries the drug names from the catalogue endpoint.
 */
package com.caldaro.headache.treatment.data.api

data class DrugsResponse(
        val names: List<String>
)
