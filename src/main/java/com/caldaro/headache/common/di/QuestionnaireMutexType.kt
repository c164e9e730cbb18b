/*
 * Captures QuestionnaireMutex as a Kodein type token so its binding can be registered and
 * resolved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.QuestionnaireMutex
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireMutexType : TypeReference<QuestionnaireMutex>()
