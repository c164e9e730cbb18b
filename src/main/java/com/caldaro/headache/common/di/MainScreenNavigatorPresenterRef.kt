/*
 * Captures MainScreenNavigatorPresenter through a TypeReference subclass, the same type the
 * Instance and Provider refs hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.main.presenter.MainScreenNavigatorPresenter
import com.github.salomonbrys.kodein.TypeReference

class MainScreenNavigatorPresenterRef : TypeReference<MainScreenNavigatorPresenter>()
