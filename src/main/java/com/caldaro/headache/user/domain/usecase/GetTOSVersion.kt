/*
 * Reads the TOS version number from CurrentUser as a Result whose failure side is Unit, so it
 * carries no detail.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class GetTOSVersion(private val currentUser: CurrentUser) {
    operator fun invoke(): Result<Unit, Int> = currentUser.getTOSVersion()
}
