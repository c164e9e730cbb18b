/*
 * Acts as a Kodein no-argument binding factory that opens the Room database file "headache.db" and
 * applies the migrations from the bound Migrations object.
 */
package com.caldaro.headache.common.di

import android.content.Context

import androidx.room.Room

import com.caldaro.headache.common.storage.AppDatabase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal class AppDatabaseProvider(private val appContext: Context) :
    (NoArgBindingKodein) -> AppDatabase {
    /**
     * Looks up Migrations with a null tag and spreads its all array into addMigrations, so the
     * migrations are registered before build runs.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        Room
            .databaseBuilder(
                appContext,
                AppDatabase::class.java, "headache.db"
            ).addMigrations(*receiver.kodein.Instance(MigrationsType(), null).all)
            .build()
}
