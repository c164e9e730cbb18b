/*
 * Fetches questionnaires through the questionnaire API and turns them into domain models. The
 * daily and trigger questionnaires come back as null on any non-200 status, and metadata comes
 * back as Failure(Unit). Onboarding takes two steps. First the pending endpoint gives URL pairs,
 * then each questionnaire URL is fetched and every item in it becomes a section. Finally, question
 * positions are shifted so they keep counting across sections.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.api.ApiErrorResponse
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.Result.Failure
import com.caldaro.headache.common.kotlin.Result.Success
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.TrackingsMetadata
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire

@OpenForTesting
class QuestionnaireApiClient(
    private val apiClient: ApiClient
) {

    companion object {
        /**
         * Positions within each pending URL pair: the questionnaire URL comes first and the
         * answers URL second.
         */
        private const val ANSWERS_INDEX = 1
        private const val QUESTIONNAIRE_INDEX = 0
    }

    fun getDailyQuestionnaire(): List<Question>? =
        apiClient.questionnaireApi.getQuestionnaire().safeExecute().run {
            // Only a 200 is mapped, and on it the body is taken to be non-null.
            if (code() != 200) return@run null

            QuestionnaireApiMapper.map(
                body()!!,
                apiClient.baseUrl,
                Questionnaire.Type.Daily
            )
        }

    fun getOnboardingQuestionnaire(): Result<OnboardingQuestionnaire.Error, List<OnboardingQuestionnaireSection>> {
        val response = apiClient.questionnaireApi.getPendingSections().safeExecute()

        return when (response.code()) {
            200 -> {
                val questionnaireSectionUrls = response.body()!!.questionnaireSectionUrls

                // Nothing is pending, so the result is success with no sections and no further
                // calls are made.
                if (questionnaireSectionUrls.isEmpty()) {
                    Success(emptyList())
                } else {
                    // Empty pairs are dropped. This filtered list is indexed again below, so each
                    // fetched response lines up with its own answers URL.
                    val nonEmptySectionUrls = questionnaireSectionUrls.filter { it.isNotEmpty() }

                    nonEmptySectionUrls
                        .map {
                            // The questionnaire URLs are resolved through urlFromPath and fetched
                            // one after another. A fetch that fails yields null.
                            getAllOnboardingQuestionnaireSections(apiClient.urlFromPath(it[QUESTIONNAIRE_INDEX]))
                        }
                        .run {
                            // One failed fetch turns the whole result into an unknown error, and
                            // any sections already fetched are discarded. Otherwise every item
                            // from the same response gets that pair's index as its section
                            // position.
                            if (this.any { null == it }) Failure(OnboardingQuestionnaire.Error.Unknown())
                            else this
                                .map { it!! }
                                .flatMapIndexed { index, it ->
                                    it.questionnaire.map { question ->
                                        OnboardingQuestionnaireApiMapper.toSection(
                                            question,
                                            index,
                                            nonEmptySectionUrls[index][ANSWERS_INDEX],
                                            apiClient.baseUrl
                                        )
                                    }
                                }.run {
                                    // Positions are made cumulative only after the sections from
                                    // all responses have been flattened into one list.
                                    Success(recalculateQuestionPositions(this))
                                }
                        }
                }
            }
            // A 401 is reported as an authentication failure and no error body is parsed.
            401 -> Failure(OnboardingQuestionnaire.Error.Authentication)
            else -> apiClient.toErrorBody(
                response,
                ApiErrorResponse::class
            )?.run {
                // Other statuses carry the server's message when the body parses as
                // ApiErrorResponse. Otherwise they give an unknown error with no message.
                Failure(OnboardingQuestionnaire.Error.Unknown(message))
            } ?: Failure(OnboardingQuestionnaire.Error.Unknown())
        }
    }

    /**
     * Handles status the same way as the daily questionnaire, but maps the result as the
     * suspected-triggers type.
     */
    fun getTriggersQuestionnaire(): List<Question>? =
        apiClient.questionnaireApi.getSuspectedTriggers().safeExecute().run {
            if (code() != 200) return@run null

            QuestionnaireApiMapper.map(
                body()!!,
                apiClient.baseUrl,
                Questionnaire.Type.SuspectedTriggers
            )
        }

    /**
     * Returns the parsed section, or null on any non-200 status, which lets the caller fail the
     * whole batch.
     */
    private fun getAllOnboardingQuestionnaireSections(sectionUrl: String): QuestionnaireResponse? =
        apiClient.questionnaireApi.getSection(sectionUrl).safeExecute().run {
            if (code() != 200) return@run null
            return@run body()!!
        }

    /**
     * Shifts each section's question positions by the sum of the highest positions in all earlier
     * sections. For example, maxima 3, 2 and 4 give running totals 3, 5 and 9. The first section
     * is unchanged, the second section's questions gain 3, and the third's gain 5.
     */
    private fun recalculateQuestionPositions(
        sections: List<OnboardingQuestionnaireSection>
    ): List<OnboardingQuestionnaireSection> {
        // One slot per section, each overwritten below with the running total up to and including
        // that section.
        val positions = sections.map { 0 }.toMutableList()

        var accumulatedPosition = 0
        sections.forEachIndexed { index, section ->
            val maxQuestionPosition = section.questions.maxByOrNull { it.position }?.position
            // A section with no questions adds 0 to the total.
            accumulatedPosition += (maxQuestionPosition ?: 0)
            positions[index] = accumulatedPosition
        }

        return sections.mapIndexed { index, section ->
            section.copy(
                questions = section.questions.map { question ->
                    val previousPosition = index - 1
                    val sizeConstraint = positions.size - 1

                    question.copy(
                        position = question.position + if (previousPosition in 0..sizeConstraint) {
                            positions[previousPosition]
                        } else 0
                    )
                }
            )
        }
    }

    /**
     * On a 200 the metadata body is mapped. Any other status gives Failure(Unit), which carries no
     * detail.
     */
    fun getTrackingMetadata(): Result<Unit, TrackingsMetadata> =
        apiClient.questionnaireApi.getQuestionnaireMetadata().safeExecute()
            .run {
                if (code() != 200) Failure(Unit) else Success(
                    TrackingMetadataMapper.map(
                        this.body()!!
                    )
                )
            }
}
