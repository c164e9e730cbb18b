package com.caldaro.headache.onboarding.questionnaire.data.storage

import com.caldaro.headache.common.collections.removingNullValues
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.tracker.domain.model.Questionnaire

/** Storage holding the status of onboarding questionnaire fetching and tracking completion.
 *  Maintains an in-memory copy of persisted onboarding questionnaire */
class OnboardingQuestionnaireStorage(
    private val inMemory: OnboardingQuestionnaireInMemoryStorage,
    private val storage: OnboardingQuestionnaireSectionDao,
    private val questionsStorage: QuestionnaireStorage
) : ClearableStorage {
    /** @return whether onboarding questionnaire has been set at least once */
    fun isStored() = inMemory.sections != null

    /** @return all onboarding questionnaire sections, if any stored */
    var questionnaire: List<OnboardingQuestionnaireSection>?
        get() {
        // Loads from the database on first read only; later reads return the cached copy.
        populateInMemoryStorage()
        return inMemory.sections
    }

    /** Overwrites any previously stored onboarding questionnaire */
        set(value) {
        // A null questionnaire is ignored and the stored one is kept.
        value ?: return
        inMemory.sections = value
        storage.insertSections(OnboardingQuestionnaireStorageMapper.toEntities(value))
        // Sections keep only question ids; the questions themselves go to the questionnaire
        // storage under the Onboarding type.
        questionsStorage.create(
            questions = value.flatMap { it.questions },
            type = Questionnaire.Type.Onboarding
        )
    }

    /** @param id section id
     *  @return onboarding questionnaire section with the given id, if exists */
    fun get(id: String): OnboardingQuestionnaireSection? {
        populateInMemoryStorage()
        return inMemory.get(id = id)
    }

    /**
     * Replaces any in-memory onboarding questionnaire section having the same id with the new one
     * and persists the new onboarding questionnaire section
     */
    fun create(section: OnboardingQuestionnaireSection): OnboardingQuestionnaireSection {
        // If nothing is cached yet, only the database row is written; the next read loads it from
        // there.
        inMemory.set(section.id, section)
        storage.insertSection(OnboardingQuestionnaireStorageMapper.toEntity(section))
        return section
    }

    /**
     * Afterwards the next read finds no rows and caches an empty list, so isStored then returns
     * true.
     */
    override fun clear() {
        storage.deleteAll()
        inMemory.clear()
    }

    /**
     * One lookup for all sections' question ids; associateBy keeps the last question for a
     * duplicate id.
     */
    private fun getAllReferencedQuestions(
        sections: List<OnboardingQuestionnaireSectionEntity>
    ): Map<String, Question> = questionsStorage
        .get(
            type = Questionnaire.Type.Onboarding,
            ids = sections.flatMap { it.questionIds }
        )
        .associateBy { it.id }

    private fun populateInMemoryStorage() {
        if (inMemory.sections == null) {
            val sections = storage.getAll()
            val questionsById = getAllReferencedQuestions(sections)
            inMemory.sections = OnboardingQuestionnaireStorageMapper.fromEntities(
                entities = sections,
                questionsById = questionsById.removingNullValues()
            )
        }
    }
}
