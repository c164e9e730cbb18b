/*
 * Response body that carries the package names returned for one drug.
 */
package com.caldaro.headache.treatment.data.api

data class DrugPackagesResponse(
    val packages: List<String>
)
