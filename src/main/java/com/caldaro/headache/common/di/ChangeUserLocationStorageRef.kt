@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of CurrentUserStorage stored in DI */
@Suppress("ClassName")
class ChangeUserLocationStorageRef: TypeReference<CurrentUserStorage>()
