/*
 * Reads medication names from the bundled drug names resource through the shared file-backed
 * reader.
 */
package com.caldaro.headache.treatment.data.storage

import android.content.Context
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class MedicationNamesFileStorage(context: Context) :
    TreatmentNamesFileStorage(context, TreatmentNameDaoType.DRUG)
