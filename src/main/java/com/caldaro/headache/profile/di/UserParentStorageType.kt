/*
 * Type token for UserParentStorage; it captures the same type as CouponCodeUserParentStorageType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.github.salomonbrys.kodein.TypeReference

internal class UserParentStorageType : TypeReference<UserParentStorage>()
