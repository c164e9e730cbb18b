/*
 * Type token for ChangeUserLocation; the subclass gives Kodein that exact type at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.ChangeUserLocation
import com.github.salomonbrys.kodein.TypeReference

class ChangeUserLocationBindRef : TypeReference<ChangeUserLocation>()
