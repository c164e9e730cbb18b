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
import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

/**
 * Kodein module for the onboarding questionnaire. Bindings are only declared here; nothing is
 * built until an instance is requested, so the order of the bind calls does not matter.
 */
object OnboardingModule {

    operator fun invoke() = module {
        bindUi(this)
        bindDomain(this)
        bindData(this)
        bindStats(this)
    }

    private fun bindUi(builder: Kodein.Builder) = with(builder) {
    }

    private fun bindStats(builder: Kodein.Builder) = with(builder) {
    }

    private fun bindDomain(builder: Kodein.Builder) {
        builder.apply {
            bindUseCases()
            bindDomainModels()
        }
    }

    private fun Kodein.Builder.bindUseCases() {
    }

    private fun Kodein.Builder.bindDomainModels() {
        // A provider binding builds a new object on every request. Callers do not share this
        // instance.
        bind<TrackingOnboardingQuestionnaire>() with provider {
            // The dependency type is inferred from the constructor parameter.
            TrackingOnboardingQuestionnaire(instance())
        }
    }

    private fun bindData(builder: Kodein.Builder) = with(builder) {

        bind<QuestionnaireApiClient>() with provider {
            QuestionnaireApiClient(instance<ApiClient>())
        }

        // The constructor arguments are looked up each time this is provided, so the DAO binding
        // further down is already in place by then.
        bind<OnboardingQuestionnaireStorage>() with provider {
            OnboardingQuestionnaireStorage(
                instance<OnboardingQuestionnaireInMemoryStorage>(),
                instance<OnboardingQuestionnaireSectionDao>(),
                instance<QuestionnaireStorage>()
            )
        }

        bind<OnboardingQuestionnaireSectionDao>() with provider {
            // The DAO comes from the AppDatabase instance, fetched again on each request.
            instance<AppDatabase>().onboardingQuestionnaireSectionDao()
        }

        bind<QuestionnaireStorage>() with provider {
            QuestionnaireStorage(
                instance<QuestionnaireInMemoryStorage>(),
                instance<QuestionnaireDao>()
            )
        }
    }
}
