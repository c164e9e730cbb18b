/*
 * Captures MainScreenNavigator as a runtime-readable type, identical to what
 * MainScreenNavigatorProviderRef captures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.main.view.MainScreenNavigator
import com.github.salomonbrys.kodein.TypeReference

class MainScreenNavigatorRef : TypeReference<MainScreenNavigator>()
