@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as QuestionnaireBindRef, captured in its own token class.
 */
class QuestionnaireFactoryRef : TypeReference<Questionnaire>()
