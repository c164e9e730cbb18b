/*
 * Fixes FusedLocationProviderClient as the TypeReference argument, giving Kodein a concrete
 * subclass whose generic supertype names that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import com.google.android.gms.location.FusedLocationProviderClient

class FusedLocationProviderClientProviderRef : TypeReference<FusedLocationProviderClient>()
