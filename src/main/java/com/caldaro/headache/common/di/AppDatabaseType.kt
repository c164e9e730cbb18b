/*
 * Captures AppDatabase as a Kodein type token for binding and retrieving the Room database.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.storage.AppDatabase
import com.github.salomonbrys.kodein.TypeReference

class AppDatabaseType : TypeReference<AppDatabase>()
