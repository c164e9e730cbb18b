/*
 * Type token for Time; subclassing TypeReference keeps the type argument readable at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireSyncStorageTimeTypeRef : TypeReference<Time>()
