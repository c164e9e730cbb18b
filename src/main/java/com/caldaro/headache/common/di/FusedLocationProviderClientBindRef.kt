/*
 * Captures FusedLocationProviderClient in the superclass signature of this TypeReference subclass,
 * which Kodein reads back reflectively at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import com.google.android.gms.location.FusedLocationProviderClient

class FusedLocationProviderClientBindRef : TypeReference<FusedLocationProviderClient>()
