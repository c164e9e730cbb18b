/*
 * Captures QuestionTrackerPresenter as a Kodein TypeReference argument, so the type is readable at
 * runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.QuestionTrackerPresenter
import com.github.salomonbrys.kodein.TypeReference

class QuestionTrackerPresenterBindTypeRef : TypeReference<QuestionTrackerPresenter>()
