/*
 * Decides whether onboarding is finished. It loads the questionnaire, fetches its answers and
 * counts the visible sections that are still incomplete. A successful load stores the outcome
 * through setFinished. If loading fails with a non-authentication error or returns null, the
 * stored isFinished value is used instead. Authentication failures are passed back to the caller.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

@OpenForTesting
class IsOnboardingQuestionnaireFinished(
    private val questionnaire: OnboardingQuestionnaire,
    private val answers: Answers,
    private val expressionEvaluator: ExpressionEvaluator
) {
    operator fun invoke(): Result<OnboardingQuestionnaire.Error, Boolean> {
        return when (val result = questionnaire.getSync()) {
            is Result.Failure -> if (result.error == OnboardingQuestionnaire.Error.Authentication) {
                Result.Failure(result.error)
            } else {
                null
            }
            is Result.Success -> {
                // Onboarding answers are fetched for the loaded sections before the pending ones
                // are counted.
                answers.fetchOnBoardingAnswers(result.value)
                val pendingSections = result.value.pendingSections()
                // The fresh outcome is stored so that later failed loads fall back to it.
                questionnaire.setFinished(pendingSections.isEmpty())
                Result.Success(pendingSections.isEmpty())
            }
            null -> null
        }
            ?: Result.Success(questionnaire.isFinished())
    }

    /**
     * A section is pending when it is visible and not complete. A section counts as visible when
     * it has no uiFilter, or when the filter evaluates to true or null for today. Example: a
     * section whose filter evaluates to false never holds back finishing.
     */
    private fun List<OnboardingQuestionnaireSection>.pendingSections() =
        filter {
            it.uiFilter
                ?.let { filter -> expressionEvaluator.evaluateExpression(filter, LocalDate(), Questionnaire.Type.Onboarding) }
                ?: true
        }
            .filter { !it.isComplete }
}
