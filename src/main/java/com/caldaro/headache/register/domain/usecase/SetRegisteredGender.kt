/*
 * Stores the chosen Gender in the shared registration fields. Because the parameter is non-null,
 * it can be set or replaced but never cleared here.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.Gender

@OpenForTesting
class SetRegisteredGender internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(gender: Gender) {
        process.gender = gender
    }
}
