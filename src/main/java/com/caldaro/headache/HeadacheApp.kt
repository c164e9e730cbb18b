/*
 * Sets up the application process: on create it turns on Firebase analytics, rebuilds the mutable
 * Kodein container from AppModule, and starts Stetho only when debug is enabled. Other code
 * reaches this object through asApp() to add modules, and overrideModule is added again after each
 * one.
 */
package com.caldaro.headache

import androidx.multidex.MultiDexApplication
import com.caldaro.headache.build.CaldaroBuildConfig
import com.caldaro.headache.common.di.AppModule
import com.caldaro.headache.common.di.add
import com.facebook.stetho.Stetho
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.conf.ConfigurableKodein
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class HeadacheApp : MultiDexApplication(), KodeinAware {

    /**
     * Mutable so that resetInjection can clear it and addModule can keep adding bindings after
     * startup.
     */
    override val kodein = ConfigurableKodein(mutable = true)

    /** Added on top of every module passed to [addModule], once set. */
    lateinit var overrideModule: Kodein.Module

    override fun onCreate() {
        super.onCreate()

        initializeFirebase()
        resetInjection()
        installLeakCanary()
        installStetho()
    }

    fun addModule(module: Kodein.Module) {
        kodein.add(module)

        // The check prevents UninitializedPropertyAccessException when no override was ever
        // assigned.
        if (::overrideModule.isInitialized) {
            kodein.add(overrideModule)
        }
    }

    fun resetInjection() {
        // Clearing drops every module added through addModule, including overrideModule, so only
        // AppModule remains until modules are added again.
        kodein.clear()
        kodein.add(appDependencies())
    }

    private fun initializeFirebase() {
        FirebaseApp.initializeApp(this)
        val firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this)
        firebaseAnalyticsInstance.setAnalyticsCollectionEnabled(true)
    }

    private fun installLeakCanary() {
    }

    private fun installStetho() {
        if (CaldaroBuildConfig.isDebugEnabled()) {
            Stetho.initializeWithDefaults(this)
        }
    }

    private fun appDependencies() = AppModule(this)
}
