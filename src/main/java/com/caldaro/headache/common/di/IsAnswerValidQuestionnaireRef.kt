package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of TrackingQuestionnaire stored in DI */
@Suppress("ClassName")
class IsAnswerValidQuestionnaireRef: TypeReference<TrackingQuestionnaire>()
