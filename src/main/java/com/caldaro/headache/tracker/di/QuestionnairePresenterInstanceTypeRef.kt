/*
 * Captures the same QuestionnairePresenter type as QuestionnairePresenterBindTypeRef, through a
 * separate TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.github.salomonbrys.kodein.TypeReference

class QuestionnairePresenterInstanceTypeRef : TypeReference<QuestionnairePresenter>()
