/*
 * Captures Logout, the same type that CancelAccountPresenterLogoutReference captures and
 * LogoutBinding constructs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.usecase.Logout
import com.github.salomonbrys.kodein.TypeReference

class ProfilePresenterLogoutReference :
    TypeReference<Logout>()
