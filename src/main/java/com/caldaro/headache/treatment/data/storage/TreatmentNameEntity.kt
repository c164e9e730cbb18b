/*
 * One stored treatment name paired with its category code string.
 */
package com.caldaro.headache.treatment.data.storage

data class TreatmentNameEntity(val name: String, val type: String)
