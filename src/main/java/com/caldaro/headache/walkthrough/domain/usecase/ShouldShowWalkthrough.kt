/*
 * Returns true only while WalkthroughStorage reports the walkthrough as not yet shown, by negating
 * its stored flag.
 */
package com.caldaro.headache.walkthrough.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.walkthrough.data.storage.WalkthroughStorage

@OpenForTesting
class ShouldShowWalkthrough(private val walkthroughStorage: WalkthroughStorage) {

  operator fun invoke(): Boolean {
    return !walkthroughStorage.wasWalkthroughShown()
  }
}
