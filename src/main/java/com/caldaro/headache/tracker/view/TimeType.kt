/*
 * Kodein type token for looking up the injected Time value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.view

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

internal class TimeType : TypeReference<Time>()
