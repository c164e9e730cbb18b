/*
 * Builds MedicationOveruseAlgorithm from four container lookups: the diary Answers, Treatments,
 * the tracker's TreatmentAnswerValueStrategy and the GetMetadataIdentifier use case, all resolved
 * through the receiver's kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.usecase.GetMetadataIdentifier
import com.caldaro.headache.tracker.domain.model.TreatmentAnswerValueStrategy
import com.caldaro.headache.treatment.domain.model.MedicationOveruseAlgorithm
import com.caldaro.headache.treatment.domain.model.Treatments
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object MedicationOveruseAlgorithmBinding:Function1<NoArgBindingKodein, MedicationOveruseAlgorithm> {
    override fun invoke(receiver: NoArgBindingKodein): MedicationOveruseAlgorithm {
        // Arguments are passed by position, so the lookups must follow the constructor's parameter
        // order: Answers, Treatments, TreatmentAnswerValueStrategy, GetMetadataIdentifier. Each
        // type needs its own binding in the container.
        return MedicationOveruseAlgorithm(receiver.kodein.Instance(object : TypeReference<Answers>() {}),receiver.kodein.Instance(object : TypeReference<Treatments>() {}),receiver.kodein.Instance(object : TypeReference<TreatmentAnswerValueStrategy>() {}),receiver.kodein.Instance(object : TypeReference<GetMetadataIdentifier>() {}))
    }
}
