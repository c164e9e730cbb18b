/*
 * Coordinates treatments between an API client and local storage. The sync storage's cached flag
 * decides whether reads come straight from storage or first reload everything from the API. A
 * reload clears storage, stores the fetched list and sets the flag. Updates and deletes call the
 * API first, and only change storage and notify listeners when it succeeds. Overuse UI metadata is
 * fetched from the API only when storage has none.
 */
package com.caldaro.headache.treatment.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.data.api.TreatmentApiClient
import com.caldaro.headache.treatment.data.storage.MedicationOveruseUiMetadataStorage
import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage

@OpenForTesting
class Treatments(private val api: TreatmentApiClient,
                 private val storage: TreatmentStorage,
                 private val syncStorage: TreatmentSyncStorage,
                 private val uiMetadataStorage: MedicationOveruseUiMetadataStorage,
                 private val notificationCenter: TreatmentNotificationCenter) {

    /** Retrieves all treatments from storage if they exist, otherwise fetches from API, caches and returns */
    fun getAll(): List<Treatment>? =
            if (syncStorage.areTreatmentsCached) storage.getAll() else syncStorageWithApi()?.also {
                storage.create(it)
                syncStorage.areTreatmentsCached = true
            }

    fun getMedicationOveruse(): Result<Unit, MedicationOveruseStatus> = api.getMedicationOveruse()
    /**
     * Stored metadata wins; otherwise the API result is returned, and its forced value is written
     * to storage first.
     */
    fun getMedicationOveruseUiMeta(): Result<Unit, MedicationOveruseUiMeta> =
            uiMetadataStorage.uiMetadata?.let { Result.Success(it) } ?:
            api.getMedicationOveruseUiMeta().also {
                uiMetadataStorage.uiMetadata = it.forcedValue
            }

    fun treatmentSummary(start_date: String,
                         end_date: String): List<TreatmentSummary>? =
            api.getTreatmentSummary(start_date, end_date)

    /** Retrieves all treatments from storage if they exist, otherwise fetches from API, caches and returns */

    fun getAllByType(type: Treatment.Type): List<Treatment>? =
            if (syncStorage.areTreatmentsCached) storage.getAllByType(type)
            else syncStorageWithApi()?.filter { it.type == type }

    /**
     * The lookup still reads storage even when that reload returns null.
     */
    operator fun get(id: String): Treatment? {
        if (!syncStorage.areTreatmentsCached) syncStorageWithApi()
        return storage[id]
    }

    /**
     * Returns true when the API gave back a treatment, which is then stored and announced; a null
     * from the API gives false.
     */
    fun update(treatment: Treatment) = api.addTreatment(treatment)?.also {
        storage.create(listOf(it))
        notificationCenter.notifyTreatmentsChanged()
    }.let { it != null }

    fun delete(id: String) = api.deleteTreatment(id).also {
        if (it) {
            storage.deleteTreatment(id)
            notificationCenter.notifyTreatmentsChanged()
        }
    }

    private fun syncStorageWithApi() = api.getTreatments()?.also {
        storage.deleteAll()
        storage.create(it)
        syncStorage.areTreatmentsCached = true
    }
}
