/*
 * Ends a user session and resets the locally stored data tied to it. Invoking the class either
 * clears local storage at once, or first asks the server to log out through AuthApiClient and
 * clears only when that call reports success. Clearing calls clear on each injected storage, from
 * answers and questionnaires to treatments, onboarding, custom factors and trigger maps, with
 * SessionStorage among them. The Boolean result tells the caller whether the session was ended.
 */
package com.caldaro.headache.login.domain.model

import com.caldaro.headache.diary.data.storage.answer.AnswerStorage
import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradesStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotReportStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotStorage
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryStorage
import com.caldaro.headache.digitalreport.data.storage.MidasReportStorage
import com.caldaro.headache.individualmaps.data.storage.TriggerMapsInMemoryStorage
import com.caldaro.headache.individualmaps.data.storage.TriggerMapsStorage
import com.caldaro.headache.login.data.api.AuthApiClient
import com.caldaro.headache.login.data.storage.SessionStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireStorage
import com.caldaro.headache.profile.data.storage.CustomFactorsStorage
import com.caldaro.headache.profile.data.storage.CustomFactorsSyncStorage
import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.caldaro.headache.register.data.storage.RegisterStorage
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.data.storage.WeatherStorage
import com.caldaro.headache.treatment.data.storage.TreatmentPackagesStorage
import com.caldaro.headache.treatment.data.storage.TreatmentStorage
import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage
import com.caldaro.headache.user.data.storage.CurrentUserPreferencesStorage
import com.caldaro.headache.user.data.storage.CurrentUserStorage

/**
 * Receives every storage that holds per-user state so that one call can reset them. A new storage
 * has to be passed here and also cleared in clearStorage to be reset on logout.
 */
@OpenForTesting
class Logout(
    private val api: AuthApiClient,
    private val answerStorage: AnswerStorage,
    private val answerSyncStorage: AnswerSyncStorage,
    private val answerHistoryStorage: AnswerHistoryStorage,
    private val questionnaireStorage: QuestionnaireStorage,
    private val questionnaireSyncStorage: QuestionnaireSyncStorage,
    private val midasGradesStorage: MidasGradesStorage,
    private val snapshotReportStorage: SnapshotReportStorage,
    private val snapshotStorage: SnapshotStorage,
    private val snapshotSummaryStorage: SnapshotSummaryStorage,
    private val midasReportStorage: MidasReportStorage,
    private val sessionStorage: SessionStorage,
    private val treatmentStorage: TreatmentStorage,
    private val treatmentSyncStorage: TreatmentSyncStorage,
    private val treatmentPackagesStorage: TreatmentPackagesStorage,
    private val registerStorage: RegisterStorage,
    private val weatherStorage: WeatherStorage,
    private val currentUserPreferencesStorage: CurrentUserPreferencesStorage,
    private val currentUserStorage: CurrentUserStorage,
    private val onboardingFirstAcceptedSectionStorage: OnboardingFirstAcceptedSectionStorage,
    private val onboardingQuestionnaireStorage: OnboardingQuestionnaireStorage,
    private val onboardingFinishedStorage: OnboardingFinishedStorage,
    private val userParentStorage: UserParentStorage,
    private val customFactorsStorage: CustomFactorsStorage,
    private val customFactorsSyncStorage: CustomFactorsSyncStorage,
    private val triggerMapsStorage: TriggerMapsStorage,
    private val triggerMapsInMemoryStorage: TriggerMapsInMemoryStorage
) {

    // With justRemoveLocalSession true, no network call is made and the result is always true.
    // Otherwise the server decides: if api.logout() returns false, no local store is touched, so
    // the stored token is kept, and false is passed back to the caller.
    operator fun invoke(justRemoveLocalSession: Boolean): Boolean = if (justRemoveLocalSession) {
        clearStorage()
        true
    } else {
        // also returns the api result unchanged and clears storage as a side effect only when that
        // result is true.
        api.logout().also { if(it) clearStorage() }
    }

    // Calls clear on each of the 26 injected storages, one at a time in this order. An exception
    // from any call skips every clear after it.
    private fun clearStorage() {
        answerStorage.clear()
        answerSyncStorage.clear()
        answerHistoryStorage.clear()
        questionnaireStorage.clear()
        questionnaireSyncStorage.clear()
        midasGradesStorage.clear()
        snapshotReportStorage.clear()
        snapshotStorage.clear()
        snapshotSummaryStorage.clear()
        midasReportStorage.clear()
        // Removes the token and the limited flag, after which Session.exists reads false.
        sessionStorage.clear()
        treatmentStorage.clear()
        treatmentSyncStorage.clear()
        treatmentPackagesStorage.clear()
        registerStorage.clear()
        weatherStorage.clear()
        currentUserPreferencesStorage.clear()
        currentUserStorage.clear()
        onboardingFirstAcceptedSectionStorage.clear()
        onboardingQuestionnaireStorage.clear()
        onboardingFinishedStorage.clear()
        userParentStorage.clear()
        customFactorsStorage.clear()
        customFactorsSyncStorage.clear()
        triggerMapsStorage.clear()
        triggerMapsInMemoryStorage.clear()
    }
}
