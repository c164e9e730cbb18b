/*
 * Assembles a RegisterGenderPresenter for the Kodein container from two use cases it resolves: one
 * that reads registration data and one that sets the gender.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisteredGender
import com.caldaro.headache.register.presenter.RegisterGenderPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterGenderPresenterBinding : (NoArgBindingKodein) -> RegisterGenderPresenter {
    override fun invoke(receiver: NoArgBindingKodein): RegisterGenderPresenter {
        val data = receiver.instance<GetUserRegistrationData>()
        val gender = receiver.instance<SetRegisteredGender>()
        // Argument order matches the constructor, with the data reader first and the gender setter
        // second.
        return RegisterGenderPresenter(data, gender)
    }
}
