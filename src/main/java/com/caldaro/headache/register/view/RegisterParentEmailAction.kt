/*
 * Actions the parent email screen reports; NONE means nothing to handle.
 */
package com.caldaro.headache.register.view

enum class RegisterParentEmailAction {
    NONE, BACK_SELECTED, NEXT_SELECTED
}
