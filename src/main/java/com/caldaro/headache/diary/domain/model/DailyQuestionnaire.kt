/*
 * Binds the shared questionnaire behaviour to the daily type. The class holds no logic of its own;
 * it passes Questionnaire.Type.Daily and its collaborators to BaseQuestionnaire. The base
 * constructor takes the coroutine context before the network, the reverse of this class's
 * parameter order, so the two argument lists must be kept in step when either is edited.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.common.api.Network
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.data.QuestionnaireMutex
import com.caldaro.headache.tracker.domain.model.BaseQuestionnaire
import com.caldaro.headache.tracker.domain.model.Questionnaire
import kotlin.coroutines.CoroutineContext

@OpenForTesting
class DailyQuestionnaire(
        api: QuestionnaireApiClient,
        storage: QuestionnaireStorage,
        syncStorage: QuestionnaireSyncStorage,
        network: Network,
        asyncContext: CoroutineContext,
        mutex: QuestionnaireMutex
) : BaseQuestionnaire(
        Questionnaire.Type.Daily,
        api,
        storage,
        syncStorage,
        asyncContext,
        network,
        mutex
)
