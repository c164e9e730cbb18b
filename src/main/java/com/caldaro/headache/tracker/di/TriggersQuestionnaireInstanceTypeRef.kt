/*
 * Carries TriggersQuestionnaire in a Kodein TypeReference subclass, so its type remains readable
 * at runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class TriggersQuestionnaireInstanceTypeRef : TypeReference<TriggersQuestionnaire>()
