package com.caldaro.headache.common.di

import com.caldaro.headache.register.data.storage.RegisterStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing TypeReference keeps the RegisterStorage type argument available despite JVM erasure.
 */
class RegisterStorageBind : TypeReference<RegisterStorage>()
