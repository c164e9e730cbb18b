/*
 * Type token capturing SessionStorage for Kodein through an empty TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.login.data.storage.SessionStorage
import com.github.salomonbrys.kodein.TypeReference

class SessionStorageBind : TypeReference<SessionStorage>()
