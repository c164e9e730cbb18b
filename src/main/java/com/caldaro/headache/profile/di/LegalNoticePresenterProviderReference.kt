/*
 * Another empty TypeReference subclass that captures LegalNoticePresenter, distinct from the bind
 * reference but naming the identical type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.LegalNoticePresenter
import com.github.salomonbrys.kodein.TypeReference

class LegalNoticePresenterProviderReference : TypeReference<LegalNoticePresenter>()
