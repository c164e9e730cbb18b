package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.DailyQuestionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Provides lazy instance of the [DailyQuestionnaire].
 *
 * @property invoke creates and returns an instance of a new object.
 */
internal object DailyQuestionnaireProvider: (NoArgBindingKodein) -> DailyQuestionnaire {
    /**
     * Named arguments keep the mapping independent of constructor order. The dispatcher comes from
     * the "singleThread" tag, and the mutex comes from the same untagged binding that
     * TriggersQuestionnaireProvider requests.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein) = with (bindingKodein) {
        DailyQuestionnaire(
                api = instance(),
                storage = instance(),
                syncStorage = instance(),
                network = instance(),
                asyncContext = instance("singleThread"),
                mutex = instance()
        )
    }
}
