/*
 * Presenter for the gender step of registration. On lifecycle create it reads the stored
 * registration data and preselects the matching option in the view model. The three selection
 * callbacks overwrite that option. On next it maps the option back to a domain Gender, saves it
 * and then sets NEXT_SELECTED. Back only sets BACK_SELECTED and saves nothing.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisteredGender
import com.caldaro.headache.register.view.GenderOption
import com.caldaro.headache.register.view.RegisterGenderAction
import com.caldaro.headache.register.view.RegisterGenderViewModel
import com.caldaro.headache.user.domain.model.Gender

class RegisterGenderPresenter(
    private val getUserRegistrationData: GetUserRegistrationData,
    private val setRegisteredGender: SetRegisteredGender
) : RegisterGenderListener, LifecycleObserver {

    val viewModel = RegisterGenderViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val registrationData = getUserRegistrationData()
        // A null stored gender leaves the option null, so nothing is preselected.
        viewModel.gender set registrationData.gender?.getToGender()
    }

    override fun onBackSelected() {
        viewModel.action set RegisterGenderAction.BACK_SELECTED
    }

    override fun onNextSelected() {
        // The save runs before the action is set. If getGender throws, neither the save nor
        // NEXT_SELECTED happens.
        setRegisteredGender(getGender())
        viewModel.action set RegisterGenderAction.NEXT_SELECTED
    }

    override fun onFemaleGenderSelected() {
        viewModel.gender set GenderOption.FEMALE
    }

    override fun onMaleGenderSelected() {
        viewModel.gender set GenderOption.MALE
    }

    override fun onOtherGenderSelected() {
        viewModel.gender set GenderOption.OTHER
    }

    // Fails when no gender option has been selected yet
    private fun getGender() = when (viewModel.gender.get()) {
        GenderOption.FEMALE -> Gender.FEMALE
        GenderOption.MALE -> Gender.MALE
        GenderOption.OTHER -> Gender.OTHER
        else -> error("Unknown gender value")
    }

    /**
     * This is an expression when over Gender with no else branch. Adding a Gender value stops this
     * from compiling until it is mapped, unlike getGender, which falls back to a runtime error.
     */
    private fun Gender.getToGender() = when (this) {
        Gender.FEMALE -> GenderOption.FEMALE
        Gender.MALE -> GenderOption.MALE
        Gender.OTHER -> GenderOption.OTHER
    }
}
