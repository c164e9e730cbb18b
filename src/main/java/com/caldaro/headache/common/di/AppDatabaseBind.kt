/*
 * Type token capturing AppDatabase for Kodein through this empty TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.storage.AppDatabase
import com.github.salomonbrys.kodein.TypeReference

class AppDatabaseBind : TypeReference<AppDatabase>()
