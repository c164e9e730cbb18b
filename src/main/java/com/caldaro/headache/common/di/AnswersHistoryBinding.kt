package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.AnswersHistory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [AnswersHistory] from the current local module to be later injected anywhere. */
internal object AnswersHistoryBinding : (NoArgBindingKodein) -> AnswersHistory {
    /**
     * The factory comes first, matching the AnswersHistory constructor's parameter order.
     */
    override fun invoke(it: NoArgBindingKodein) : AnswersHistory = AnswersHistory(
        it.kodein.Factory(AnswersHistoryQuestionnaireTypeRef(), AnswersHistoryQuestionnaireRef(), null),
        it.kodein.Instance(AnswersHistoryAnswerHistoryStorageRef(), null)
    )
}
