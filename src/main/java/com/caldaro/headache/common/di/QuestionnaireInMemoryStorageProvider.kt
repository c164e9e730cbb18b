/*
 * Kodein binding factory that returns a new QuestionnaireInMemoryStorage on each invoke and reads
 * nothing from the container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object QuestionnaireInMemoryStorageProvider :
    (NoArgBindingKodein) -> QuestionnaireInMemoryStorage {
    override fun invoke(receiver: NoArgBindingKodein) = QuestionnaireInMemoryStorage()
}
