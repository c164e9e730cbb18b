/*
 * Records in WalkthroughStorage that the walkthrough has been shown, as a use case object called
 * like a function.
 */
package com.caldaro.headache.walkthrough.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.walkthrough.data.storage.WalkthroughStorage

@OpenForTesting
class MarkWalkthroughAsShown(private val walkthroughStorage: WalkthroughStorage) {

  operator fun invoke() {
    walkthroughStorage.markWalkthroughAsShown()
  }
}
