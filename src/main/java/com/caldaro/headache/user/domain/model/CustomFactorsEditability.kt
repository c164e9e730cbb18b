/*
 * Says whether custom factors can be edited, and each state carries the number of days until it
 * changes.
 */
package com.caldaro.headache.user.domain.model

sealed class CustomFactorsEditability {
    data class NonEditable(val numberOfDaysUntilEditionIsEnabled: Int) : CustomFactorsEditability()

    data class Editable(val numberOfDaysUntilEditionIsDisabled: Int) : CustomFactorsEditability()
}
