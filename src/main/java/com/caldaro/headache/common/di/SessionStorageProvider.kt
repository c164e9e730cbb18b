@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.login.data.storage.SessionStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * A distinct class from SessionStorageBind, though both reference the same type.
 */
class SessionStorageProvider : TypeReference<SessionStorage>()
