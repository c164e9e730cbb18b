/*
 * Captures BuildVersionProvider as a Kodein type token so its binding can be registered and looked
 * up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.build.BuildVersionProvider
import com.github.salomonbrys.kodein.TypeReference

class BuildVersionProviderType : TypeReference<BuildVersionProvider>()
