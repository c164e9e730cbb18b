/*
 * Kodein type key for Chronometer, which TypeReference reads from this subclass's generic
 * supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.common.time.Chronometer
import com.github.salomonbrys.kodein.TypeReference

class ChronometerType : TypeReference<Chronometer>()
