/*
 * Binds the shared name storage to the drug type code, so medication names are read and written
 * under that code.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class MedicationNameStorage(dao: TreatmentNameDao) :
    TreatmentNameStorage(dao, TreatmentNameDaoType.DRUG.value)
