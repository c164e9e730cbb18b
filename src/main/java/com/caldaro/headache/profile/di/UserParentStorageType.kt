package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same UserParentStorage key as CouponCodeUserParentStorageType when used without a tag.
 */
internal class UserParentStorageType : TypeReference<UserParentStorage>()
