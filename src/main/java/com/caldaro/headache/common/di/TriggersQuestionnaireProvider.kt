package com.caldaro.headache.common.di

import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Provides lazy instance of the [TriggersQuestionnaire].
 *
 * @property invoke creates and returns an instance of a new object.
 */
internal object TriggersQuestionnaireProvider: (NoArgBindingKodein) -> TriggersQuestionnaire {
    /**
     * The asyncContext is looked up under the "singleThread" tag, the same tag
     * DailyQuestionnaireProvider uses. The other dependencies resolve by type alone, so an
     * untagged dispatcher binding would not match here.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein) = with (bindingKodein) {
        TriggersQuestionnaire(
                api = instance(),
                storage = instance(),
                syncStorage = instance(),
                asyncContext = instance("singleThread"),
                network = instance(),
                mutex = instance())
    }
}
