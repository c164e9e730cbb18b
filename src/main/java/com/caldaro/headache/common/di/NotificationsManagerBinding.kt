/*
 * Builds a new NotificationsManager bound to the application context supplied at construction;
 * each invocation makes a separate instance and ignores the container.
 */
package com.caldaro.headache.common.di

import android.content.Context
import com.caldaro.headache.common.job.NotificationsManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

class NotificationsManagerBinding(private val appContext: Context) : (NoArgBindingKodein) -> NotificationsManager {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): NotificationsManager {
        return NotificationsManager(appContext)
    }
}
