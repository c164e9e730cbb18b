/*
 * Type token for ErrorReportingTracker; the empty subclass is what makes the type argument
 * readable at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.ErrorReportingTracker
import com.github.salomonbrys.kodein.TypeReference

class ErrorReportingTrackerRef : TypeReference<ErrorReportingTracker>()
