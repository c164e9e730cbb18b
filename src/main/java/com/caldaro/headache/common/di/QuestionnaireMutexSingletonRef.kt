/*
 * Records QuestionnaireMutex in this class's generic supertype; the suppressions allow extending
 * TypeReference despite the compiler's visibility rules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.QuestionnaireMutex
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireMutexSingletonRef : TypeReference<QuestionnaireMutex>()
