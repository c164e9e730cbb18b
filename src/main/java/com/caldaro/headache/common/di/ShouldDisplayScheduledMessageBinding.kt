/*
 * Kodein factory for ShouldDisplayScheduledMessage. It fills the one constructor argument with a
 * container instance whose type is inferred from that parameter.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object ShouldDisplayScheduledMessageBinding : (NoArgBindingKodein) -> ShouldDisplayScheduledMessage {
  override fun invoke(kodein: NoArgBindingKodein): ShouldDisplayScheduledMessage =
    ShouldDisplayScheduledMessage(kodein.instance())
}
