/*
 * Serves sorted treatment names matching a search string from a local store. It refreshes that
 * store from the drugs API in a background job once a preferences timestamp expires, and fills it
 * from file storage when it is empty. populate launches the fetch without waiting for it, so a
 * call made while the fetch runs sees file data.
 */
package com.caldaro.headache.treatment.domain.model

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.caldaro.headache.treatment.data.storage.TreatmentNameDaoType
import com.caldaro.headache.treatment.data.storage.TreatmentNameStorage
import com.caldaro.headache.treatment.data.storage.TreatmentNamesFileStorage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.io.IOException
import kotlin.coroutines.CoroutineContext

abstract class TreatmentNames(private val fileStorage: TreatmentNamesFileStorage,
                              private val storage: TreatmentNameStorage,
                              private val api: DrugsApiClient,
                              private val asyncContext: CoroutineContext,
                              private val preferences: Preferences,
                              private val time: Time,
                              private var job: Job? = null,
                              private val treatmentNameDaoType: TreatmentNameDaoType) {

    companion object {
        private const val NON_PHARMA_NAMES_STORAGE_LAST_UPDATE = "Non Pharmacologic names last update"
        private const val MEDICATION_NAMES_STORAGE_LAST_UPDATE = "Medication names last update"
        private const val MEDICATION_NAMES_TTL_IN_DAYS = 1
    }

    /**
     * Drug and non-pharmacologic names keep separate timestamps, so each type expires
     * independently.
     */
    private val storageLastUpdateKey: String by lazy {
        when (treatmentNameDaoType) {
            TreatmentNameDaoType.DRUG -> MEDICATION_NAMES_STORAGE_LAST_UPDATE
            TreatmentNameDaoType.NON_PHARMACOLOGIC -> NON_PHARMA_NAMES_STORAGE_LAST_UPDATE
        }
    }

    /**
     * Lazy, so the API is called at most once per instance, and later refreshes on the same
     * instance reuse this first result, including null.
     */
    private val allNamesFromApi: List<String>? by lazy {
        when (treatmentNameDaoType) {
            TreatmentNameDaoType.DRUG -> api.getAllDrugNames()
            TreatmentNameDaoType.NON_PHARMACOLOGIC -> api.getAllNonPharmacologicNames()
        }
    }

    @Throws(IOException::class)
    fun allMedicationNames(containing: String): List<String> {
        populate()
        return storage.get(containing).sorted()
    }

    @Throws(IOException::class)
    private fun populate() {
        populateFromApi()
        // Runs right after launching the fetch and does not wait for it. An empty store is filled
        // from file so the query below has data.
        if (storage.isEmpty()) {
            populateFromFile()
        }
    }

    private fun populateFromApi() {
        if (!didExpireTheTreatmentNamesStorage()) {
            return
        }

        // Skips launching while a previous fetch is still active, so overlapping calls never start
        // two refreshes.
        if (job != null && (job as Job).isActive) {
            return
        }

        job = GlobalScope.launch(asyncContext) {
            val medicationNames = allNamesFromApi
            // The timestamp is stored before the result is checked, so a null or empty response
            // still delays the next attempt until expiry.
            updateMedicationsTTL()
            if (medicationNames?.isNotEmpty() == true) {
                storage.deleteAll()
                storage.insertAll(medicationNames)
            }
        }
    }

    private fun didExpireTheTreatmentNamesStorage(): Boolean {
        // A missing key defaults to 0, the epoch, so the first run always counts as expired.
        val lastUpdateInMs = preferences.get(storageLastUpdateKey, 0L)
        val lastUpdate = DateTime(lastUpdateInMs)
        val now = time.now
        val lastAcceptableUpdate = now.minusDays(MEDICATION_NAMES_TTL_IN_DAYS)
        // Compares by day. With the last update on day 10, on day 11 the bound is day 10, which is
        // not after it, so there is no refresh; on day 12 the bound is day 11, so the store has
        // expired.
        val didExpire = lastAcceptableUpdate.isAfter(lastUpdate.toLocalDate())
        return didExpire
    }

    private fun updateMedicationsTTL() {
        preferences.set(storageLastUpdateKey, time.nowInMs)
    }

    @Throws(IOException::class)
    private fun populateFromFile() {
        storage.insertAll(fileStorage.getAll())
    }
}
