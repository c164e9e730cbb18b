/*
 * Type token for IsLocationServiceEnabled; the subclass records the type argument in its
 * superclass signature so the container can read it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.IsLocationServiceEnabled
import com.github.salomonbrys.kodein.TypeReference

class LocationProviderIsLocationServiceEnabledTypeRef : TypeReference<IsLocationServiceEnabled>()
