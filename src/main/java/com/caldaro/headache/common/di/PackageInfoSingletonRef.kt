/*
 * Fixes PackageInfo as the type argument of its TypeReference supertype, so it survives erasure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import android.content.pm.PackageInfo

import com.github.salomonbrys.kodein.TypeReference

class PackageInfoSingletonRef : TypeReference<PackageInfo>()
