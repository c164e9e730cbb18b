package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.usecase.Logout
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

// Wraps the model-level Logout bound in Kodein into the Logout use case
val LogoutBinding = { it: NoArgBindingKodein -> Logout(it.kodein.Instance(LogoutModelType())) }
