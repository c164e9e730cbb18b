package com.caldaro.headache.register.view

/**
 * Enumeration defining RegisterNameActivity status
 */
enum class RegisterNameAction {
    /**
     * Idle state. Screens ignore it and take no action.
     */
    NONE,
    BACK_SELECTED,
    NEXT_SELECTED
}
