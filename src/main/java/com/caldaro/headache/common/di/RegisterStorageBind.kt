/*
 * Type token capturing RegisterStorage for Kodein through an empty TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.register.data.storage.RegisterStorage
import com.github.salomonbrys.kodein.TypeReference

class RegisterStorageBind : TypeReference<RegisterStorage>()
