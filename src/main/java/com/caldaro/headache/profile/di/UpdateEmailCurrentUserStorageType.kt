/*
 * Runtime type token for CurrentUserStorage; Kodein keys its lookups on the generic argument that
 * this subclass captures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.github.salomonbrys.kodein.TypeReference

class UpdateEmailCurrentUserStorageType : TypeReference<CurrentUserStorage>()
