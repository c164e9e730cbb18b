/*
 * Assembles a Logout from twenty-seven dependencies, an api and twenty-six storages, each pulled
 * from the Kodein container by instance(). Every invoke builds a new Logout, while whether those
 * dependencies are shared depends on their own bindings; Kodein throws if any one of them has no
 * binding.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.login.domain.model.Logout
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object LogoutFactory : (NoArgBindingKodein) -> Logout {
	override fun invoke(kodein: NoArgBindingKodein): Logout {
		// Named arguments tie each resolved value to its parameter, so these lines can be
		// reordered freely; instance() infers its type from the parameter, so two parameters of
		// the same type would receive the same binding.
		return Logout(
			api = kodein.instance(),
			answerStorage = kodein.instance(),
			answerSyncStorage = kodein.instance(),
			answerHistoryStorage = kodein.instance(),
			questionnaireStorage = kodein.instance(),
			questionnaireSyncStorage = kodein.instance(),
			midasGradesStorage = kodein.instance(),
			snapshotReportStorage = kodein.instance(),
			snapshotStorage = kodein.instance(),
			snapshotSummaryStorage = kodein.instance(),
			midasReportStorage = kodein.instance(),
			sessionStorage = kodein.instance(),
			treatmentStorage = kodein.instance(),
			treatmentSyncStorage = kodein.instance(),
			treatmentPackagesStorage = kodein.instance(),
			registerStorage = kodein.instance(),
			weatherStorage = kodein.instance(),
			currentUserPreferencesStorage = kodein.instance(),
			currentUserStorage = kodein.instance(),
			onboardingFirstAcceptedSectionStorage = kodein.instance(),
			onboardingQuestionnaireStorage = kodein.instance(),
			onboardingFinishedStorage = kodein.instance(),
			userParentStorage = kodein.instance(),
			customFactorsStorage = kodein.instance(),
			customFactorsSyncStorage = kodein.instance(),
			triggerMapsStorage = kodein.instance(),
			triggerMapsInMemoryStorage = kodein.instance()
		)
	}
}
