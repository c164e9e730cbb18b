/*
 * Reports whether test libraries are on the classpath by probing once for an Espresso class and a
 * JUnit class by name, then caching the answer for every later call.
 */
package com.caldaro.headache.common.test

import java.util.concurrent.atomic.AtomicBoolean

object IsRunningInTestEnvironment {

    private lateinit var isRunningInTestEnvironmentCached: AtomicBoolean

    operator fun invoke(): Boolean {
        // The probe runs only while the cache is uninitialized, so the class lookups happen on the
        // first call alone.
        if (!this::isRunningInTestEnvironmentCached.isInitialized) {
            val isRunningInRoboEnvironment = isClassDefined("android.support.test.espresso.Espresso")
            val isRunningInTestEnvironment = isClassDefined("org.junit.Test")
            val isRunningInTest = isRunningInRoboEnvironment || isRunningInTestEnvironment
            isRunningInTestEnvironmentCached = AtomicBoolean(isRunningInTest)
        }

        return isRunningInTestEnvironmentCached.get()
    }

    private fun isClassDefined(className: String): Boolean {
        // Class.forName succeeds when the class can be loaded; a missing class raises
        // ClassNotFoundException, which becomes false.
        val isRunningInTest = try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        return isRunningInTest
    }
}
