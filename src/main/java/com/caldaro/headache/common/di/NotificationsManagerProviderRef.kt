/*
 * Keeps NotificationsManager in the generic superclass of this TypeReference subclass, so the type
 * can be read reflectively.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.NotificationsManager
import com.github.salomonbrys.kodein.TypeReference

class NotificationsManagerProviderRef : TypeReference<NotificationsManager>()
