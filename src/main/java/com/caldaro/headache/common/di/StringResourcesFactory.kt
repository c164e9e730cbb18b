/*
 * Supplies a Kodein binding with a StringResources built on the held application context; every
 * call makes a new object, so any sharing depends on how it is bound.
 */
package com.caldaro.headache.common.di

import android.content.Context

import com.caldaro.headache.common.data.StringResources
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Builds StringResources from the captured appContext; the Kodein argument receiver is unused.
 */
internal class StringResourcesFactory(private val appContext: Context) : (NoArgBindingKodein) -> StringResources {
        override fun invoke(receiver: NoArgBindingKodein): StringResources {
            return StringResources(appContext)
        }
    }
