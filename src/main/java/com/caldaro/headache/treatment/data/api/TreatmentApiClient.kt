/*
 * Wraps TreatmentApi in calls that go through safeExecute, and maps the wire models to domain
 * types with TreatmentApiMapper. The list, add and summary calls return null on failure, delete
 * returns a Boolean, and the two overuse calls return a Result whose failure carries Unit. Every
 * success branch dereferences body() with !!, so a successful status with a null body throws
 * instead of returning a failure value.
 */
package com.caldaro.headache.treatment.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.MedicationOveruseStatus
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUiMeta
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.TreatmentSummary

@OpenForTesting
class TreatmentApiClient(
    private val apiClient: ApiClient
) {
    fun getTreatments(): List<Treatment>? {
        with(safeExecute(apiClient.treatmentApi.getTreatments())) {
            return if (code() == 200) {
                // Each map key is a treatment id, and each entry becomes one Treatment with that
                // id.
                body()!!.map { (k, v) -> TreatmentApiMapper.toTreatment(k, v) }
            } else null
        }
    }

    fun addTreatment(treatment: Treatment): Treatment? {
        // The treatment's own id goes into the path, and its mapped request form goes into the
        // body.
        with(safeExecute(apiClient.treatmentApi.addTreatment(treatment.id, TreatmentApiMapper.toRequest(treatment)))) {
            return when(code()) {
                // Both 200 and 201 count as success. The result is built with the caller's id, not
                // with any id found in the response.
                200, 201 -> TreatmentApiMapper.toTreatment(treatment.id, body()!!)
                else -> null
            }
        }
    }

    fun deleteTreatment(id: String): Boolean {
        with(safeExecute(apiClient.treatmentApi.deleteTreatment(id))) {
            // Only 200 counts as deleted, so a 204 reply returns false.
            return code() == 200
        }
    }

    fun getMedicationOveruse(): Result<Unit, MedicationOveruseStatus> {
        with(safeExecute(apiClient.treatmentApi.getMedicationOveruse())) {
            return if (code() == 200) {
                // If the mapper returns null, the function returns Failure early from inside the
                // Success argument, so Success never wraps a null.
                Result.Success(TreatmentApiMapper.mapMoStatusResponse(body()!!) ?: return Result.Failure(Unit))
            } else Result.Failure(Unit)
        }
    }

    fun getMedicationOveruseUiMeta(): Result<Unit, MedicationOveruseUiMeta> {
        with(safeExecute(apiClient.treatmentApi.getMedicationOveruseUiMeta())) {
            return if (code() == 200) {
                // apiClient.baseUrl is passed to the mapper together with the response body.
                Result.Success(TreatmentApiMapper.toMedicationOveruseUiMeta(body()!!, apiClient.baseUrl))
            } else Result.Failure(Unit)
        }
    }

    fun getTreatmentSummary(start_date: String, end_date: String): List<TreatmentSummary>? {
        with(safeExecute(apiClient.treatmentApi.getTreatmentSummary(start_date, end_date))) {
            return if (code() == 200) {
                // medicationTaken is destructured by name. Each entry becomes one TreatmentSummary
                // built from its name and its stats.
                body()!!.summary.treatment.medicationTaken.map { (name, stats) -> TreatmentApiMapper.toTreatmentSummary(name, stats) }
            } else null
        }
    }
}
