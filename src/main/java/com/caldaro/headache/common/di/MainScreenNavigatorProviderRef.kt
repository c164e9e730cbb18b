/*
 * Type token for MainScreenNavigator; it captures the same type as MainScreenNavigatorRef, only
 * the class differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.main.view.MainScreenNavigator
import com.github.salomonbrys.kodein.TypeReference

class MainScreenNavigatorProviderRef : TypeReference<MainScreenNavigator>()
