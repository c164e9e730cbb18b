/*
 * Runtime type token for the model-level Logout, which is a different type from the Logout use
 * case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.model.Logout
import com.github.salomonbrys.kodein.TypeReference

class LogoutModelType : TypeReference<Logout>()
