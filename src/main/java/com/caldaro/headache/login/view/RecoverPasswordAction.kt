/*
 * NONE does nothing; BACK_SELECTED closes the recover-password screen.
 */
package com.caldaro.headache.login.view

enum class RecoverPasswordAction {
    NONE,
    BACK_SELECTED
}
