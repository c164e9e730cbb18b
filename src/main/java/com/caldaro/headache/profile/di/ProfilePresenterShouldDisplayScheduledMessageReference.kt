/*
 * Type token for ShouldDisplayScheduledMessage, sharing its type with
 * DailyReminderPresenterShouldDisplayScheduledMessageReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.github.salomonbrys.kodein.TypeReference

class ProfilePresenterShouldDisplayScheduledMessageReference :
    TypeReference<ShouldDisplayScheduledMessage>()
