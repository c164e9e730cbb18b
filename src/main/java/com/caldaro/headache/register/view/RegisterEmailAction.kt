/*
 * Values for the actions of the register email screen.
 */
package com.caldaro.headache.register.view

enum class RegisterEmailAction {
    NONE,
    BACK_SELECTED,
    NEXT_SELECTED
}
