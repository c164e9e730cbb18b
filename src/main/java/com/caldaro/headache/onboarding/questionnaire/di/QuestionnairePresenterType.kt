/*
 * Kodein key for QuestionnairePresenter from the tracker presenter package, captured from this
 * class's generic supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.github.salomonbrys.kodein.TypeReference

class QuestionnairePresenterType :
    TypeReference<QuestionnairePresenter>()
