/*
 * Specializes TreatmentNames for drug names. It passes every dependency through unchanged and
 * fixes the DAO type to TreatmentNameDaoType.DRUG, so all behaviour comes from TreatmentNames and
 * only this type differs. The job is null unless a caller supplies one.
 */
package com.caldaro.headache.treatment.domain.model

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.treatment.data.api.DrugsApiClient
import com.caldaro.headache.treatment.data.storage.MedicationNameStorage
import com.caldaro.headache.treatment.data.storage.MedicationNamesFileStorage
import com.caldaro.headache.treatment.data.storage.TreatmentNameDaoType
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MedicationNames(
        fileStorage: MedicationNamesFileStorage,
        storage: MedicationNameStorage,
        api: DrugsApiClient,
        asyncContext: CoroutineContext,
        preferences: Preferences,
        time: Time,
        job: Job? = null
) : TreatmentNames(fileStorage, storage, api, asyncContext, preferences, time, job, TreatmentNameDaoType.DRUG)
