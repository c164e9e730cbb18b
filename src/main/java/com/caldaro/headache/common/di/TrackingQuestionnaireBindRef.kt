/*
 * Type token for TrackingQuestionnaire, the type that TrackingQuestionnaireBinding constructs and
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class TrackingQuestionnaireBindRef : TypeReference<TrackingQuestionnaire>()
