/*
 * Drives the password step of registration. On each resume it prefills the password from stored
 * registration data. On Next it stores the entered password and then signals the next step, while
 * Back only signals.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisteredPassword
import com.caldaro.headache.register.view.RegisterPasswordAction
import com.caldaro.headache.register.view.RegisterPasswordViewModel

class RegisterPasswordPresenter(
    private val getUserRegistrationData: GetUserRegistrationData,
    private val setRegisteredPassword: SetRegisteredPassword
) : RegisterStepListener,
    LifecycleObserver {

    val viewModel = RegisterPasswordViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Only a non-null stored password is copied in.
        getUserRegistrationData.invoke().password?.let {
            viewModel.password.set(it)
        }
    }

    override fun onBackSelected() {
        viewModel.action.set(RegisterPasswordAction.BACK_SELECTED)
    }

    override fun onNextSelected() {
        // The password is stored as entered, with no check made here, before NEXT_SELECTED is
        // emitted.
        setRegisteredPassword.invoke(viewModel.password.getNotNull())
        viewModel.action.set(RegisterPasswordAction.NEXT_SELECTED)
    }
}
