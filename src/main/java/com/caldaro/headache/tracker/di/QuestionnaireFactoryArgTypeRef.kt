/*
 * Captures Questionnaire once more, identical in type to QuestionnaireBindTypeRef but declared as
 * its own subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireFactoryArgTypeRef : TypeReference<Questionnaire>()
