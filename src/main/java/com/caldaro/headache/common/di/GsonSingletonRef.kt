/*
 * Pins TypeReference to Gson, so the type argument survives erasure through this subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import com.google.gson.Gson

class GsonSingletonRef : TypeReference<Gson>()
