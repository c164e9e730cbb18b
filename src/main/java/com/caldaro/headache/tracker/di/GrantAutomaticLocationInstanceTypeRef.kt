/*
 * Captures GrantAutomaticLocation in a Kodein TypeReference subclass, so the type is readable at
 * runtime despite erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.GrantAutomaticLocation
import com.github.salomonbrys.kodein.TypeReference

class GrantAutomaticLocationInstanceTypeRef : TypeReference<GrantAutomaticLocation>()
