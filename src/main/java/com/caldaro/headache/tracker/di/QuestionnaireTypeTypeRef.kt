/*
 * Captures the nested type Questionnaire.Type in a TypeReference subclass, so Kodein can read it
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireTypeTypeRef : TypeReference<Questionnaire.Type>()
