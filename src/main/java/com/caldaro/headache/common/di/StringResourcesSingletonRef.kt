/*
 * Captures StringResources as the TypeReference argument, so Kodein can recover the type from this
 * subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.data.StringResources
import com.github.salomonbrys.kodein.TypeReference

class StringResourcesSingletonRef : TypeReference<StringResources>()
