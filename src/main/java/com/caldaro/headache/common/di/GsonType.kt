/*
 * Captures Gson as a Kodein type token for binding and looking up Gson.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import com.google.gson.Gson

class GsonType : TypeReference<Gson>()
