/*
 * Supplies QuestionnaireMutex objects to a Kodein binding without needing any other dependency.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.QuestionnaireMutex
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Each invoke creates a new QuestionnaireMutex; any sharing comes from the binding's scope.
 */
internal object QuestionnaireMutexFactory : (NoArgBindingKodein) -> QuestionnaireMutex {
        /**
         * The receiver is unused, so creating the mutex resolves no other bindings.
         */
        override fun invoke(receiver: NoArgBindingKodein): QuestionnaireMutex {
            return QuestionnaireMutex()
        }
    }
