/*
 * Captures Questionnaire in a Kodein TypeReference subclass, so its type can be read reflectively
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireBindTypeRef : TypeReference<Questionnaire>()
