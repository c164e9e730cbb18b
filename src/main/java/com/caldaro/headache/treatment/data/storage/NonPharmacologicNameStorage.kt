/*
 * Binds the shared name storage to the non-pharmacologic type code for name lookups.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class NonPharmacologicNameStorage(dao: TreatmentNameDao) :
    TreatmentNameStorage(dao, TreatmentNameDaoType.NON_PHARMACOLOGIC.value)
