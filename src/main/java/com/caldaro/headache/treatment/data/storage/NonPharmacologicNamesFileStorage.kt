/*
 * Reads non-pharmacologic treatment names from their bundled resource through the shared
 * file-backed reader.
 */
package com.caldaro.headache.treatment.data.storage

import android.content.Context
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class NonPharmacologicNamesFileStorage(context: Context) :
    TreatmentNamesFileStorage(context, TreatmentNameDaoType.NON_PHARMACOLOGIC)
