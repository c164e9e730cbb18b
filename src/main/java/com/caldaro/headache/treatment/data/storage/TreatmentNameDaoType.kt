/*
 * Maps each treatment name category to the string code stored alongside names.
 */
package com.caldaro.headache.treatment.data.storage

enum class TreatmentNameDaoType(val value: String) {
    DRUG("1"),
    NON_PHARMACOLOGIC("2")
}
