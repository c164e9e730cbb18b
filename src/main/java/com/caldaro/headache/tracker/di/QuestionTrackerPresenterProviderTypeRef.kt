/*
 * Captures the same QuestionTrackerPresenter type as QuestionTrackerPresenterBindTypeRef; only the
 * TypeReference subclass differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.QuestionTrackerPresenter
import com.github.salomonbrys.kodein.TypeReference

class QuestionTrackerPresenterProviderTypeRef : TypeReference<QuestionTrackerPresenter>()
