/*
 * Captures Gson as a type token; CurrentUserPreferencesStorageProvider resolves its Gson argument
 * through it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import com.google.gson.Gson

class CurrentUserPreferencesProviderGsonType : TypeReference<Gson>()
