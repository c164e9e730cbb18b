/*
 * A class separate from RegisterStorageBind that captures the same RegisterStorage type argument
 * for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.register.data.storage.RegisterStorage
import com.github.salomonbrys.kodein.TypeReference

class RegisterStorageSingleton : TypeReference<RegisterStorage>()
