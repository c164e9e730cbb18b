/*
 * Keeps one medication overuse UI metadata value in memory; clearing resets it to null, which
 * isEmpty then reports.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUiMeta

class MedicationOveruseUiMetadataStorage: ClearableStorage {
    var uiMetadata: MedicationOveruseUiMeta? = null

    fun isEmpty() = uiMetadata == null

    override fun clear() {
        uiMetadata = null
    }
}
