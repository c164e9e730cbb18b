/*
 * Type token for NonFatalErrorTracker, made by fixing it as TypeReference's type argument with
 * visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.NonFatalErrorTracker
import com.github.salomonbrys.kodein.TypeReference

class NonFatalErrorTrackerRef : TypeReference<NonFatalErrorTracker>()
