/*
 * Runs AnswersApi calls synchronously through safeExecute, formats dates as short dashed strings,
 * turns status codes into results, and hands response bodies to AnswersApiClientMapper. Daily
 * answers get a tracking-source answer appended by DailyAnswersDecorator before they are sent.
 * Onboarding answers are grouped by each section's answersUrl, so one PUT goes out per distinct
 * URL.
 */
package com.caldaro.headache.diary.data.api.answer

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.TrackingAlert
import com.caldaro.headache.diary.domain.model.TypedAnswer
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.testing.OpenForTesting

import org.joda.time.LocalDate

@OpenForTesting
class AnswersApiClient(
    private val apiClient: ApiClient
) {
    private val dailyAnswersDecorator = DailyAnswersDecorator()

    fun getAnswers(from: LocalDate, to: LocalDate): Map<LocalDate, List<Answer>>? {
        val response = apiClient.getAnswersApi().getAnswers(
            DateMapper.toString(from, DateMapper.Pattern.ShortWithDash),
            DateMapper.toString(to, DateMapper.Pattern.ShortWithDash)
        ).safeExecute()

        // Any status other than 200 returns null; on 200 the body is asserted non-null with !!.
        return if (response.code() == HTTP_OK) {
            AnswersApiClientMapper.fromResponse(response.body()!!)
        } else {
            null
        }
    }

    fun updateDailyAnswers(day: LocalDate, answers: List<TypedAnswer>): Result<Unit, TrackingAlert> {
        val decoratedAnswers = dailyAnswersDecorator.decorate(answers)
        val response = apiClient.getAnswersApi().updateDailyAnswers(
            DateMapper.toString(day, DateMapper.Pattern.ShortWithDash),
            AnswersApiClientMapper.toUpdateRequest(decoratedAnswers)
        ).safeExecute()
        // Both 200 and 201 count as success, and the body is then checked for alert flags.
        return when (response.code()) {
            HTTP_OK, HTTP_CREATED -> {
                val alerts = AnswersApiClientMapper.mapAlerts(response.body()!!)
                Result.Success(alerts)
            }
            else -> Result.Failure(Unit)
        }
    }

    fun updateOnboardingAnswers(
        sections: List<OnboardingQuestionnaireSection>,
        answers: Map<String, List<TypedAnswer>>
    ): Boolean {
        // Sections sharing an answersUrl merge into one list: for example, sections A and B both
        // at /x produce a single request with both answer lists. Sections with no entry in answers
        // are skipped.
        val requestUrlsToAnswers = mutableMapOf<String, MutableList<TypedAnswer>>()
        sections.forEach {
            val sectionAnswers = answers[it.id]
            if (sectionAnswers != null) {
                val urlAnswers = requestUrlsToAnswers[it.answersUrl] ?: mutableListOf()
                urlAnswers.addAll(sectionAnswers)
                requestUrlsToAnswers[it.answersUrl] = urlAnswers
            }
        }
        // map is eager, so every request is sent before the fold. The result is true only if each
        // returned a 2xx, and it is true when there was nothing to send.
        return requestUrlsToAnswers.map {
            apiClient.getAnswersApi().updateOnboardingAnswers(
                url = apiClient.urlFromPath(it.key),
                answers = AnswersApiClientMapper.toUpdateRequest(it.value)
            ).safeExecute().code() in 200..299
        }.fold(true) { acc, b -> acc && b }
    }

    fun updateTriggersAnswers(
        answers: List<TypedAnswer>
    ): Boolean {
        // Only 200 or 201 count as success here, while the onboarding update accepts any 2xx.
        return apiClient
            .getAnswersApi()
            .updateTriggersAnswers(AnswersApiClientMapper.toUpdateRequest(answers))
            .safeExecute()
            .code() in listOf(HTTP_OK, HTTP_CREATED)
    }

    fun getOnBoardingAnswersBySection(
        answersUrl: String
    ): List<Answer> {
        val url = apiClient.urlFromPath(answersUrl)
        val response = apiClient.getAnswersApi().getOnboardingAnswers(url).safeExecute()

        // A non-200 status yields an empty list, the same result as a section with no stored
        // answers.
        return if (response.code() == HTTP_OK) {
            AnswersApiClientMapper.fromResponse(response.body()!!)
        } else {
            emptyList()
        }
    }
}
