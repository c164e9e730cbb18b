/*
 * Binds the shared questionnaire behaviour of BaseQuestionnaire to the suspected-triggers type.
 * Every collaborator is passed through unchanged, and all loading, storage, sync and locking logic
 * lives in the base class.
 */
package com.caldaro.headache.individualmaps.domain.model

import com.caldaro.headache.common.api.Network
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.caldaro.headache.tracker.data.QuestionnaireMutex
import com.caldaro.headache.tracker.domain.model.BaseQuestionnaire
import com.caldaro.headache.tracker.domain.model.Questionnaire
import kotlin.coroutines.CoroutineContext

/**
 * Adds no members of its own; only the fixed type argument sets it apart from other
 * BaseQuestionnaire subclasses.
 */
class TriggersQuestionnaire(
    api: QuestionnaireApiClient,
    storage: QuestionnaireStorage,
    syncStorage: QuestionnaireSyncStorage,
    asyncContext: CoroutineContext,
    network: Network,
    mutex: QuestionnaireMutex
) : BaseQuestionnaire(
    Questionnaire.Type.SuspectedTriggers,
    api, storage, syncStorage, asyncContext, network, mutex
)
