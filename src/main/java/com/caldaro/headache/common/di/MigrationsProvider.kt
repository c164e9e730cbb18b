@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.storage.Migrations
import com.github.salomonbrys.kodein.TypeReference

/**
 * A distinct class from MigrationsBind, though both reference the same Migrations type.
 */
class MigrationsProvider : TypeReference<Migrations>()
