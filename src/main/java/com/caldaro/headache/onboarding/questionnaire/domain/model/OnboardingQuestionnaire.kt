package com.caldaro.headache.onboarding.questionnaire.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireStorage
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

/**
 * Class responsible for syncronyzing all Onboarding Questionnaire sections with the API and expose
 * them to other parts of the application.
 */
@OpenForTesting
class OnboardingQuestionnaire(
    private val api: QuestionnaireApiClient,
    private val storage: OnboardingQuestionnaireStorage,
    private val firstAcceptedSectionStorage: OnboardingFirstAcceptedSectionStorage,
    private val onboardingFinishedStorage: OnboardingFinishedStorage
) : Questionnaire {

    /**
     * Defaults to the current date at the time this object is created.
     */
    override var day: LocalDate = LocalDate()
    override val allById: Map<String, Question> get() {
        // If two questions share an id, associateBy keeps the last one.
        return this.getAllQuestions().associateBy { it.id }
    }

    /**
     * Gets all sections in Onboarding Questionnaire as a list of [OnboardingQuestionnaireSection].
     *
     * If nothing is stored locally yet, the list of [OnboardingQuestionnaireSection] is first
     * synced with the backend. Otherwise the locally stored copy is returned.
     */
    val allSections: List<OnboardingQuestionnaireSection>? @JvmName("allSectionsValue") get() = getAllSections()

    fun getAllSections(): List<OnboardingQuestionnaireSection>? {
        this.populateStorage()
        return storage.questionnaire
    }

    /**
     * Gets all complete sections of the Onboarding Questionnaire.
     *
     * This function calls [getAllSections], filters the returned list based on complete sections
     * and returns them all as a list.
     */
    fun getCompletedSections(): List<OnboardingQuestionnaireSection> {
        return this.getAllSections()?.filter {
            it.isComplete
        } ?: emptyList()
    }

    /**
     * Checks if Onboarding Section with given [id] is complete.
     *
     * This function calls [getCompletedSections] and checks if there is a completed section which
     * id matches the argument passed to [id].
     */
    fun isSectionComplete(id: String): Boolean {
        // Each call re-reads all sections, which syncs with the API if nothing is stored yet.
        return getCompletedSections().map { it.id }.contains(id)
    }

    override fun get(questionId: String): Question? {
        return this.getAllQuestions().find { it.id == questionId }
    }

    override fun get(questionIds: List<String>): List<Question> {
        return this.getAllQuestions().filter { questionIds.contains(it.id) }
    }

    override val roots: List<Question> get() {
        this.populateStorage()
        return this.getAllQuestions()
            .filter {
                it.ancestorIds.isEmpty()
            }
    }

    override val first: Question? get() {
        this.populateStorage()
        // Skips sections whose questions are all disabled, then returns that section's first
        // enabled question.
        return this.storage.questionnaire
            ?.firstOrNull { section ->
                section.questions.any { !it.isDisabled }
            }?.questions?.firstOrNull { !it.isDisabled }
    }

    override val last: Question? get() {
        this.populateStorage()
        // Only the last section is searched, so the result is null if all its questions are
        // disabled.
        return this.storage.questionnaire?.lastOrNull()?.questions?.lastOrNull {
            !it.isDisabled
        }
    }

    override fun getCountInSameCategory(questionId: String): Int {
        // questionId is not used. This returns the highest groupPosition among all questions, or 0
        // when there are none.
        return this.getAllQuestions().maxByOrNull { it.groupPosition }?.groupPosition ?: 0
    }

    override fun forceSyncWithApi() {
        // The sync result is discarded, so callers get no error here. Use getSync to see it.
        this.populateStorage(true)
    }

    fun getSync(): Result<Error, List<OnboardingQuestionnaireSection>> {
        return this.populateStorage(true)
    }

    /**
     * Stores accepted onboarding questionnaire section with section id as [id].
     */
    fun acceptSection(id: String) {
        val section = storage.get(id)

        // An id with no stored section does nothing.
        if (section != null) {
            this.storage.create(
                section.copy(isAccepted = true)
            )

            // Only the first accepted section id is recorded. Later acceptances leave it
            // unchanged.
            if (this.firstAcceptedSectionStorage.isEmpty()) {
                this.firstAcceptedSectionStorage.firstAcceptedSectionId = id
            }
        }
    }

    /**
     * Returns previous Onboarding Section from section with given [sectionId].
     *
     * This function retrieves the current section and then checks if there is a section preceding
     * it. If there is none, the function returns null.
     */
    fun previousSectionToSectionId(sectionId: String): OnboardingQuestionnaireSection? {
        val sections = this.getAllSections() ?: return null
        val current = sections.indexOfFirst {
            it.id == sectionId
        }

        // An unknown id gives index -1, so both that case and the first section return null.
        return sections.getOrNull(current - 1)
    }

    /**
     * Returns the locally stored flag telling whether the user has finished the onboarding
     * questionnaire.
     *
     * The flag is set to true when the backend returns no sections, or through [setFinished].
     */
    fun isFinished(): Boolean {
        // Populating first may sync, and syncing rewrites the finished flag before it is read.
        this.populateStorage()
        return this.onboardingFinishedStorage.isFinished
    }

    fun setFinished(value: Boolean) {
        this.onboardingFinishedStorage.isFinished = value
    }

    private fun getAllQuestions() = this.getAllSections()?.flatMap {
        it.questions
    } ?: emptyList()

    private fun populateStorage(forceSync: Boolean = false): Result<Error, List<OnboardingQuestionnaireSection>> {
        // Hits the API when nothing is stored yet or a sync is forced. Otherwise it answers from
        // local storage.
        return if (this.storage.isStored().not() || forceSync) {
            this.syncWithApi()
        } else {
            val storageSections = this.storage.questionnaire

            if (storageSections != null) {
                Result.Success(storageSections)
            } else {
                // Storage reports a stored questionnaire but reads back null. This is treated as
                // an unknown failure, without calling the API.
                Result.Failure(Error.Unknown())
            }
        }
    }

    /**
     * Synchronizes locally stored questionnaire with backend.
     *
     * This method syncs current locally stored questionnaire with the backend. In case of
     * an authentication failure with backend, this method will return [Error.Authentication] result.
     *
     * If a unknown error occurs during sync, it's captured and passed to [handleOnboardingQuestionnaireError].
     * If there was no questionnaire stored in local storage, then it will result in
     * a failure with corresponding captured error. In other case, a succesful result with locally stored
     * questionnaire will be returned instead.
     *
     * Once the backend responds with questionnaire, it's stored locally. In case of backend
     * not returning any questionnaire sections, the [onboardingFinishedStorage.isFinished] flag is set
     * to true in order to determine if the user has finished Onboarding Questionnaire.
     */
    private fun syncWithApi(): Result<Error, List<OnboardingQuestionnaireSection>> {
        return when (val result = api.getOnboardingQuestionnaire()) {
            is Result.Success -> result.value.also {
                storage.questionnaire = it
                // An empty section list from the backend marks onboarding as finished. A non-empty
                // list clears the flag.
                this.onboardingFinishedStorage.isFinished = it.isEmpty()
            }.let {
                Result.Success(it)
            }
            is Result.Failure -> {
                // After a failed request the finished flag becomes true only when the local copy
                // exists and holds no sections, and false otherwise.
                this.onboardingFinishedStorage.isFinished = storage.questionnaire?.isEmpty() == true
                handleOnboardingQuestionnaireError(result.error)
            }
        }
    }

    private fun handleOnboardingQuestionnaireError(error: Error): Result<Error, List<OnboardingQuestionnaireSection>> {
        val questionnaire = this.storage.questionnaire

        return when (error) {
            // Authentication errors always fail, even when a local copy is available.
            Error.Authentication -> Result.Failure(Error.Authentication)
            is Error.Unknown -> {
                // Unknown errors fall back to the stored questionnaire when there is one.
                if (questionnaire != null) {
                    Result.Success(questionnaire)
                } else {
                    Result.Failure(error)
                }
            }
        }
    }

    sealed class Error {
        object Authentication : Error()
        data class Unknown(val message: String? = null) : Error()
    }
}
