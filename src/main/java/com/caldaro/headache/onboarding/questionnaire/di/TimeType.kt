/*
 * Kodein type key for Time, read from this subclass's generic supertype argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

class TimeType : TypeReference<Time>()
