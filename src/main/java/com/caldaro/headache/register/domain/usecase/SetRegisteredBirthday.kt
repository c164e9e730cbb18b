/*
 * Records the birthday in the process's stored fields. The parameter is non-null, so this setter
 * can replace the value but cannot clear it.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.testing.OpenForTesting
import java.util.Date

@OpenForTesting
class SetRegisteredBirthday internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(birthday: Date) {
        process.birthday = birthday
    }
}
