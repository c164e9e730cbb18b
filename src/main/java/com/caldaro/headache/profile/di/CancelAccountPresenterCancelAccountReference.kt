/*
 * Type token capturing CancelAccount, so Kodein can resolve it by its full type despite JVM
 * erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.CancelAccount
import com.github.salomonbrys.kodein.TypeReference

class CancelAccountPresenterCancelAccountReference :
    TypeReference<CancelAccount>()
