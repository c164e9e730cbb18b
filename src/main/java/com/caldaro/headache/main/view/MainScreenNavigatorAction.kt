/*
 * Possible outcomes of the startup routing check, acted on by MainScreenNavigator.
 */
package com.caldaro.headache.main.view

enum class MainScreenNavigatorAction {
    GO_TO_MAIN_SCREEN,
    GO_TO_ONBOARDING_SCREEN,
    NONE
}
