/*
 * Captures LegalNoticePresenter as a runtime type for Kodein by subclassing TypeReference, with
 * the visibility suppressions applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.LegalNoticePresenter
import com.github.salomonbrys.kodein.TypeReference

class LegalNoticePresenterBindReference : TypeReference<LegalNoticePresenter>()
