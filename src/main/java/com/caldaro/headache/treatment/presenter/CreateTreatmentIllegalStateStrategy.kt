/*
 * Provides the illegal-state strategy for treatment creation; throwError reads
 * CaldaroBuildConfig.isDebugEnabled() on every access.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.build.CaldaroBuildConfig
import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class CreateTreatmentIllegalStateStrategy : IllegalStateStrategy {
    override val throwError: Boolean
        get() = CaldaroBuildConfig.isDebugEnabled()
}
