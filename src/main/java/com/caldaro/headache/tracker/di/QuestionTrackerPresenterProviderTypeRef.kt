package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.QuestionTrackerPresenter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as QuestionTrackerPresenterBindTypeRef. It is used on the provider side.
 */
class QuestionTrackerPresenterProviderTypeRef : TypeReference<QuestionTrackerPresenter>()
