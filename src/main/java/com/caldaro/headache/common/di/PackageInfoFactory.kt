/*
 * Looks up this app's own PackageInfo through a held Context's PackageManager, for a Kodein
 * binding.
 */
package com.caldaro.headache.common.di

import android.content.Context
import android.content.pm.PackageInfo

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal class PackageInfoFactory(private val appContext: Context) : (NoArgBindingKodein) -> PackageInfo {
        override fun invoke(receiver: NoArgBindingKodein): PackageInfo {
            val packageManager = appContext.packageManager
            // Zero flags asks for basic package info only, without activities, permissions or
            // signatures.
            val flags = 0
            // getPackageInfo throws NameNotFoundException for an unknown package name, and this
            // method does not catch it.
            return packageManager.getPackageInfo(appContext.packageName, flags)
        }
    }
