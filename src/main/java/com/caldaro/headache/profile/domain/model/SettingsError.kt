/*
 * Failure result for settings operations, with only an unknown case.
 */
package com.caldaro.headache.profile.domain.model

sealed class SettingsError {
    object Unknown : SettingsError()
}
