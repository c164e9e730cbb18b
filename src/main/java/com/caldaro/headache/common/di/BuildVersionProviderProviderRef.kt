/*
 * Fixes the TypeReference argument to BuildVersionProvider, so Kodein can read that type from this
 * subclass's generic supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.build.BuildVersionProvider
import com.github.salomonbrys.kodein.TypeReference

class BuildVersionProviderProviderRef : TypeReference<BuildVersionProvider>()
