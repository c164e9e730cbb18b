/*
 * Captures TreatmentSubscription as the superclass type argument of a Kodein TypeReference, so the
 * type is kept at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.treatment.domain.usecase.TreatmentSubscription
import com.github.salomonbrys.kodein.TypeReference

class TreatmentSubscriptionInstanceTypeRef : TypeReference<TreatmentSubscription>()
