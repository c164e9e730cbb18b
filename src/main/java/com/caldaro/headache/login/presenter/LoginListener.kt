/*
 * Login screen callbacks: back, forgot-password and login selections.
 */
package com.caldaro.headache.login.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface LoginListener : BackSelectedListener {
    fun onForgotPasswordSelected()
    fun onLoginSelected()
}
