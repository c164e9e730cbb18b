/*
 * Builds a Kodein provider binding for AreSystemNotificationsEnabled. Each time the binding is
 * resolved, it creates a new instance backed by the container's NotificationsManager.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.NotificationsManager
import com.caldaro.headache.common.job.domain.usecase.AreSystemNotificationsEnabled
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.AreSystemNotificationsEnabledBinding() = provider<AreSystemNotificationsEnabled> {
    // NotificationsManager is resolved inside the provider block, so a missing binding only fails
    // at lookup time.
    val notificationsManager: NotificationsManager = instance()

    AreSystemNotificationsEnabled(notificationsManager)
}
