/*
 * Builds the app's dependency graph when run on a Kodein builder. It first imports the onboarding,
 * treatment and splash modules, then runs the AppModule binding groups. Several of those groups
 * receive the application context.
 */
package com.caldaro.headache.common.di

import android.content.Context
import com.caldaro.headache.onboarding.questionnaire.di.OnboardingModule
import com.caldaro.headache.treatment.di.TreatmentModule
import com.caldaro.headache.welcome.di.SplashModule
import com.github.salomonbrys.kodein.Kodein

class AppModuleInit(private val appContext: Context) : (Kodein.Builder) -> Unit {

  override fun invoke(kodeinBuilder: Kodein.Builder): Unit = with(kodeinBuilder) {
    // Each import allows its bindings to replace bindings already registered for the same type.
    overriding(OnboardingModule())
    overriding(TreatmentModule())
    overriding(SplashModule())

    with(AppModule) {
      bindUi()
      bindApi(appContext)
      bindStorage(appContext)
      bindSystem(appContext)
      bindTrackers(appContext)
      bindNotificationCenters()
      bindUseCases(appContext)
      bindDomain()
    }
  }
}
