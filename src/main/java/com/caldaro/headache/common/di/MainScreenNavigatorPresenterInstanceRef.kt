/*
 * Captures MainScreenNavigatorPresenter as a runtime-readable type token; the Provider and plain
 * refs capture exactly the same type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.main.presenter.MainScreenNavigatorPresenter
import com.github.salomonbrys.kodein.TypeReference

class MainScreenNavigatorPresenterInstanceRef : TypeReference<MainScreenNavigatorPresenter>()
