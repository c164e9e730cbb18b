/*
 * Type token for BuildVersionProvider, made by extending TypeReference despite that class's
 * restricted visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.build.BuildVersionProvider
import com.github.salomonbrys.kodein.TypeReference

class BuildVersionProviderRef : TypeReference<BuildVersionProvider>()
