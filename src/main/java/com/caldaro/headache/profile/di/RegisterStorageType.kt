/*
 * Type token that names RegisterStorage for Kodein binding or resolution by its exact type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.register.data.storage.RegisterStorage
import com.github.salomonbrys.kodein.TypeReference

internal class RegisterStorageType : TypeReference<RegisterStorage>()
