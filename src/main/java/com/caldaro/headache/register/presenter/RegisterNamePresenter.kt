/*
 * Presenter for the name step of registration. On every resume it reloads the stored first and
 * last name into the view model, with null names shown as empty strings. On next it saves both
 * current fields and then sets NEXT_SELECTED. Back only sets BACK_SELECTED and saves nothing.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisteredName
import com.caldaro.headache.register.view.RegisterNameAction
import com.caldaro.headache.register.view.RegisterNameViewModel

class RegisterNamePresenter(
    private val getUserRegistrationData: GetUserRegistrationData,
    private val setRegisteredName: SetRegisteredName
) : RegisterStepListener, LifecycleObserver {

    val viewModel = RegisterNameViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // This runs on each ON_RESUME, not only once, so unsaved text in the fields is replaced by
        // the stored values whenever the screen resumes.
        val registrationData = getUserRegistrationData()
        viewModel.firstName.set(registrationData.firstName ?: "")
        viewModel.lastName.set(registrationData.lastName ?: "")
    }

    override fun onBackSelected() {
        viewModel.action set RegisterNameAction.BACK_SELECTED
    }

    override fun onNextSelected() {
        // Both names are saved before the action is set, so the stored data is updated by the time
        // NEXT_SELECTED is emitted.
        setRegisteredName(
            viewModel.firstName.getNotNull(),
            viewModel.lastName.getNotNull()
        )
        viewModel.action set RegisterNameAction.NEXT_SELECTED
    }
}
