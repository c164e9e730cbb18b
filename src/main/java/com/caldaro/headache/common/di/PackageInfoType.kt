/*
 * Captures the Android PackageInfo class as a Kodein type token for binding and lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import android.content.pm.PackageInfo

import com.github.salomonbrys.kodein.TypeReference

class PackageInfoType : TypeReference<PackageInfo>()
