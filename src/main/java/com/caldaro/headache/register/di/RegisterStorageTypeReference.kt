/*
 * Captures RegisterStorage as a concrete generic type token so Kodein can key bindings on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.register.di

import com.caldaro.headache.register.data.storage.RegisterStorage
import com.github.salomonbrys.kodein.TypeReference

class RegisterStorageTypeReference: TypeReference<RegisterStorage>()
