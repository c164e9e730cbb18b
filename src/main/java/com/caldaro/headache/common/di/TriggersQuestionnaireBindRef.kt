/*
 * Type token for TriggersQuestionnaire from the individualmaps domain, readable at runtime through
 * the generic superclass of TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class TriggersQuestionnaireBindRef : TypeReference<TriggersQuestionnaire>()
