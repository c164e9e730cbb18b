/*
 * Type token for UserParentStorage used by CouponCodeBinding; it captures the same type as
 * UserParentStorageType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.github.salomonbrys.kodein.TypeReference

internal class CouponCodeUserParentStorageType : TypeReference<UserParentStorage>()
