/*
 * Models a log action's state; only NotSelected carries data, its trackAllFactors flag.
 */
package com.caldaro.headache.diary.view

sealed class LogActionStatus {

    data class NotSelected(val trackAllFactors: Boolean) : LogActionStatus()

    object Selected : LogActionStatus()

    object NotApplicable : LogActionStatus()
}
