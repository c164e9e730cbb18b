/*
 * Captures Migrations as a type token; AppDatabaseProvider uses it to fetch the migrations for the
 * Room builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.storage.Migrations
import com.github.salomonbrys.kodein.TypeReference

class MigrationsType : TypeReference<Migrations>()
