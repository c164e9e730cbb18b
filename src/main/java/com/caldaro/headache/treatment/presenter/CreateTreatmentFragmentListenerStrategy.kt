/*
 * Strategy whose throwError is always true, so the state machine throws on invalid transitions
 * instead of logging them.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class CreateTreatmentFragmentListenerStrategy: IllegalStateStrategy {

    override val throwError: Boolean
        get() = true

}
