@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of TrackingQuestionnaire stored in DI */
@Suppress("ClassName")
class IsAnswerValidQuestionnaireRef: TypeReference<TrackingQuestionnaire>()
