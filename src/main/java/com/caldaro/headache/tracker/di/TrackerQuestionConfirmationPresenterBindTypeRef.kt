/*
 * Captures TrackerQuestionConfirmationPresenter in a Kodein TypeReference subclass, so its exact
 * type stays readable through reflection at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationPresenter
import com.github.salomonbrys.kodein.TypeReference

class TrackerQuestionConfirmationPresenterBindTypeRef : TypeReference<TrackerQuestionConfirmationPresenter>()
