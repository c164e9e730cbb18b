/*
 * Captures TriggersQuestionnaire, the type that TriggersQuestionnaireProvider constructs, as a
 * Kodein type token readable at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.individualmaps.domain.model.TriggersQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

internal class TriggersQuestionnaireTypeRef : TypeReference<TriggersQuestionnaire>()
