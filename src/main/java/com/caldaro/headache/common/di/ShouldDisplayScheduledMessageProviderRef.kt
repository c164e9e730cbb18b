@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same ShouldDisplayScheduledMessage key as ShouldDisplayScheduledMessageBindRef; both resolve one
 * binding.
 */
class ShouldDisplayScheduledMessageProviderRef : TypeReference<ShouldDisplayScheduledMessage>()
