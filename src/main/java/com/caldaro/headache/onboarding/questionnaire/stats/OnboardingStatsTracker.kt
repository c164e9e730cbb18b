/*
 * Sends onboarding events and their properties to StatsTracker, and times questions with
 * Chronometer. All question timing shares one chronometer key, so startTrackingQuestion must be
 * called when each question opens. trackAnswerQuestion and trackSkipQuestion then read the seconds
 * under that key and reset it, so each report covers the time since the last start.
 */
package com.caldaro.headache.onboarding.questionnaire.stats

import com.caldaro.headache.common.time.Chronometer
import com.caldaro.headache.common.tracking.StatsTracker

/**
 * Onboarding events; an answered or skipped question is sent with the seconds spent on it, measured
 * from startTrackingQuestion.
 */
class OnboardingStatsTracker(
    private val statsTracker: StatsTracker,
    private val chronometer: Chronometer
) {

    companion object {
        private const val ONBOARDING_START = "Onboarding started"
        private const val SECTION_ACCEPTED = "Onboarding section accepted"
        private const val QUESTION_ANSWERED = "Onboarding question answered"
        private const val QUESTION_SKIPPED = "Onboarding question skipped"
        private const val SECTION_ID = "Section id"
        private const val QUESTION_ID = "Question id"
        private const val SECONDS = "Seconds"
        /**
         * Every question uses this one key, so only one question can be timed at a time.
         */
        private const val QUESTION_CHRONOMETER_KEY = "Onboarding question"
    }

    fun trackOnboardingStart() {
        statsTracker.track(ONBOARDING_START)
    }

    fun trackSectionAccepted(sectionId: String) {
        statsTracker.track(SECTION_ACCEPTED, SECTION_ID to sectionId)
    }

    fun startTrackingQuestion() {
        chronometer.start(QUESTION_CHRONOMETER_KEY)
    }

    /**
     * The seconds are read in the same call that sends the event, so the reported time ends when
     * this method is called.
     */
    fun trackAnswerQuestion(questionId: String) {
        statsTracker.track(
            QUESTION_ANSWERED,
            QUESTION_ID to questionId,
            SECONDS to chronometer.getSecondsAndReset(QUESTION_CHRONOMETER_KEY)
        )
    }

    fun trackSkipQuestion(questionId: String) {
        statsTracker.track(
            QUESTION_SKIPPED,
            QUESTION_ID to questionId,
            SECONDS to chronometer.getSecondsAndReset(QUESTION_CHRONOMETER_KEY)
        )
    }
}
