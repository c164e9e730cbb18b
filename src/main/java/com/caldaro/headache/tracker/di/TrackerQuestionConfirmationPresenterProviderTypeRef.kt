/*
 * Captures the same TrackerQuestionConfirmationPresenter type as
 * TrackerQuestionConfirmationPresenterBindTypeRef; only the TypeReference subclass itself differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationPresenter
import com.github.salomonbrys.kodein.TypeReference

class TrackerQuestionConfirmationPresenterProviderTypeRef : TypeReference<TrackerQuestionConfirmationPresenter>()
