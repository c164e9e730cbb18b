/*
 * Registers the onboarding questionnaire's dependencies in a Kodein container, split into UI,
 * stats, domain and data groups that each take a Kodein.Builder. Every binding here uses provider,
 * so each retrieval builds a new object, and the inline lambdas look up their own dependencies
 * only at that moment. Presenters, the stats tracker, use cases and domain models come from named
 * factory objects. Storage and API classes are wired inline from the API client, the app database
 * and the in-memory storages already in the container.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireInMemoryStorage
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireSectionDao
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireStorage
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.AcceptOnboardingQuestionnaireSection
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetNextOnboardingQuestionnaireItem
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousOnboardingQuestionnaireItem
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousQuestionToSection
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetQuestionById
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionByQuestionId
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionBySectionId
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionPosition
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.IsOnboardingQuestionnaireFinished
import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionPresenter
import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionPresenter
import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

/**
 * Callers write OnboardingModule() to get the assembled module through the invoke operator.
 */
object OnboardingModule {

    /**
     * The module's body is OnboardingKodeinConfig: TrackerModule first, then the groups below.
     */
    operator fun invoke() = module(OnboardingKodeinConfig)

    /**
     * Because both presenters use provider, each retrieval yields its own presenter, so no
     * presenter state is shared through the container.
     */
    internal fun bindUi(builder: Kodein.Builder) = with(builder) {
        bind<OnboardingQuestionnaireSectionPresenter>() with provider(OnboardingQuestionnaireSectionPresenterFactory)
        bind<OnboardingQuestionnaireQuestionPresenter>() with provider(QuestionPresenterCreator)
    }

    internal fun bindStats(builder: Kodein.Builder) = with(builder) {
        bind<OnboardingStatsTracker>() with provider(OnboardingStatsTrackerFactory)
    }

    /**
     * apply runs the two private extension helpers with builder as the receiver. Since those
     * helpers are private, domain bindings can only be registered through this method.
     */
    internal fun bindDomain(builder: Kodein.Builder) {
        builder.apply {
            bindUseCases()
            bindDomainModels()
        }
    }

    /**
     * Kodein rejects a second binding of the same type unless overriding is enabled.
     * SyncQuestions, although it comes from the tracker package, must therefore be bound only once
     * across the assembled container.
     */
    private fun Kodein.Builder.bindUseCases() {
        bind<AcceptOnboardingQuestionnaireSection>() with provider(AcceptOnboardingQuestionnaireSectionBinding)
        bind<GetNextOnboardingQuestionnaireItem>() with provider(GetNextOnboardingQuestionnaireItemFactory)
        bind<GetPreviousOnboardingQuestionnaireItem>() with provider(GetPreviousOnboardingQuestionnaireItemFactory)
        bind<GetPreviousQuestionToSection>() with provider(GetPreviousQuestionToSectionBinding)
        bind<GetQuestionById>() with provider(GetQuestionByIdFactory)
        bind<GetSectionByQuestionId>() with provider(GetSectionByQuestionIdBinding)
        bind<GetSectionBySectionId>() with provider(GetSectionBySectionIdBinding)
        bind<GetSectionPosition>() with provider(GetSectionPositionBinding)
        bind<IsOnboardingQuestionnaireFinished>() with provider(IsOnboardingQuestionnaireFinishedBinding)
        bind<SyncQuestions>() with provider(SyncQuestionsBinding)
    }

    private fun Kodein.Builder.bindDomainModels() {
        bind<OnboardingQuestionnaire>() with provider(OnboardingQuestionnaireFactory)
        bind<TrackingOnboardingQuestionnaire>() with provider(TrackingOnboardingQuestionnaireFactory)
    }

    /**
     * The storage binding below refers to the section DAO that is bound after it. This works
     * because provider lambdas resolve instances only when they are invoked, not when they are
     * registered.
     */
    internal fun bindData(builder: Kodein.Builder) = with(builder) {

        // ApiClient is looked up again each time a QuestionnaireApiClient is created.
        bind<QuestionnaireApiClient>() with provider {
            QuestionnaireApiClient(instance<ApiClient>())
        }

        bind<OnboardingQuestionnaireStorage>() with provider {
            OnboardingQuestionnaireStorage(
                instance<OnboardingQuestionnaireInMemoryStorage>(),
                instance<OnboardingQuestionnaireSectionDao>(),
                instance<QuestionnaireStorage>()
            )
        }

        // Each retrieval asks AppDatabase for the DAO again, so how long the DAO lives is decided
        // by AppDatabase, not by this binding.
        bind<OnboardingQuestionnaireSectionDao>() with provider {
            instance<AppDatabase>().onboardingQuestionnaireSectionDao()
        }

        // This combines an in-memory source with a DAO-backed one. Because provider builds a new
        // QuestionnaireStorage per retrieval, each OnboardingQuestionnaireStorage gets its own
        // instance. Any sharing of cached questionnaires therefore depends on how
        // QuestionnaireInMemoryStorage is bound.
        bind<QuestionnaireStorage>() with provider {
            QuestionnaireStorage(
                instance<QuestionnaireInMemoryStorage>(),
                instance<QuestionnaireDao>()
            )
        }
    }
}
