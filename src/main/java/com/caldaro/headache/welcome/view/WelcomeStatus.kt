/*
 * Welcome screen choices; NONE is the initial, no-choice value.
 */
package com.caldaro.headache.welcome.view

enum class WelcomeStatus {
    NONE,
    LOGIN_SELECTED,
    REGISTER_SELECTED,
    TERMS_AND_CONDITIONS_SELECTED
}
