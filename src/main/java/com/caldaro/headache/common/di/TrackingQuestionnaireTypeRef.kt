/*
 * Kodein type token for TrackingQuestionnaire; the superclass signature holds the generic argument
 * so that erasure does not lose it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

internal class TrackingQuestionnaireTypeRef : TypeReference<TrackingQuestionnaire>()
