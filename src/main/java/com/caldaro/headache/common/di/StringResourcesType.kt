/*
 * Captures StringResources as a Kodein type token for binding and resolving string lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.data.StringResources
import com.github.salomonbrys.kodein.TypeReference

class StringResourcesType : TypeReference<StringResources>()
