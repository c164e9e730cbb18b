/*
 * Supplies RescheduleAlarms through a Kodein provider binding. It resolves nothing from the
 * container and instead captures the Context passed in when the binding is declared.
 */
package com.caldaro.headache.common.di

import android.content.Context

import com.caldaro.headache.common.job.domain.usecase.RescheduleAlarms
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.RescheduleAlarmsBinding(appContext: Context) = provider<RescheduleAlarms> {
    RescheduleAlarms(appContext)
}
