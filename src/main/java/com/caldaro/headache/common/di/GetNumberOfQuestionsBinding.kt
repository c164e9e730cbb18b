/*
 * Builds GetNumberOfQuestions for a Kodein binding by giving it a factory from Questionnaire.Type
 * to Questionnaire, not any finished Questionnaire instance.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetNumberOfQuestions
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object GetNumberOfQuestionsBinding : (NoArgBindingKodein) -> GetNumberOfQuestions {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): GetNumberOfQuestions {
        // Both refs must match the registered factory's argument and result types exactly, or
        // resolution fails.
        val base = noArgBindingKodein
        // Hands over the factory itself, so a Questionnaire is built per Type on demand; null
        // selects the untagged binding.
        return GetNumberOfQuestions(base.kodein.Factory(GetNumberOfQuestionsQuestionnaireTypeRef(), GetNumberOfQuestionsQuestionnaireRef(), null))
    }
}
