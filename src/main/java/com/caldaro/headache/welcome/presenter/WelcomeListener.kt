/*
 * Choices offered on the welcome screen: register, log in, or view the terms and conditions.
 */
package com.caldaro.headache.welcome.presenter

internal interface WelcomeListener {
    fun onRegisterSelected()
    fun onLoginSelected()
    fun onTermsAndConditionsSelected()
}
