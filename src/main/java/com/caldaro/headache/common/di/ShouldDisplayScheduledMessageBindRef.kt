@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for ShouldDisplayScheduledMessage; shares its key with
 * ShouldDisplayScheduledMessageProviderRef.
 */
class ShouldDisplayScheduledMessageBindRef : TypeReference<ShouldDisplayScheduledMessage>()
