/*
 * Builds Answers from ten Kodein lookups, one per constructor argument in constructor order, each
 * keyed by a type token with a null tag, so each lookup targets the untagged binding. Because it
 * is typed as a (NoArgBindingKodein) -> Answers function, it can serve as a binding's creator.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [Answers] from the current local module to be later injected anywhere. */
internal object AnswersBinding : (NoArgBindingKodein) -> Answers {
    /**
     * The first argument is a factory function from Questionnaire.Type to Questionnaire, not a
     * single questionnaire. The other nine are instances resolved when invoke runs, so a missing
     * binding makes Kodein throw at this point.
     */
    override fun invoke(it: NoArgBindingKodein) : Answers = Answers(
        it.kodein.Factory(AnswersQuestionnaireTypeRef(), AnswersQuestionnaireRef(), null),
        it.kodein.Instance(AnswersOnboardingQuestionnaireRef(), null),
        it.kodein.Instance(AnswersAnswersApiClientRef(), null),
        it.kodein.Instance(AnswersAnswerStorageRef(), null),
        it.kodein.Instance(AnswersAnswerSyncStorageRef(), null),
        it.kodein.Instance(AnswersWeatherAnswersRef(), null),
        it.kodein.Instance(AnswersAnswersHistoryRef(), null),
        it.kodein.Instance(AnswersAnswerNotificationCenterRef(), null),
        it.kodein.Instance(AnswersTrackingAlertsNotificationCenterRef(), null),
        it.kodein.Instance(AnswersIsTrackingDayEditableRef(), null)
    )
}
