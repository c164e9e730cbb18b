package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [TrackingQuestionnaire] from the current local module to be later injected anywhere. */
internal object AppModuleBindDomain4 : (NoArgBindingKodein) -> TrackingQuestionnaire {
    /**
     * The first argument is a function from Questionnaire.Type to Questionnaire, not a single
     * instance; the rest resolve immediately.
     */
    override fun invoke(it: NoArgBindingKodein) : TrackingQuestionnaire = TrackingQuestionnaire(
        it.kodein.Factory(AppModuleBindDomain4FactoryToken1(), AppModuleBindDomain4FactoryToken2(), null),
        it.kodein.Instance(AppModuleBindDomain4InstanceToken1(), null),
        it.kodein.Instance(AppModuleBindDomain4InstanceToken2(), null),
        it.kodein.Instance(AppModuleBindDomain4InstanceToken3(), null)
    )
}
