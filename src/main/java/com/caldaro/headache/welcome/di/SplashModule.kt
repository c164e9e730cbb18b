/*
 * Defines a Kodein module for the splash flow that pulls in the login and walkthrough modules,
 * then binds the splash presenters, stats tracker, status and questionnaire-metadata use cases,
 * the status API client and metadata storage. Constructor arguments come from instance(), which
 * resolves by each parameter's type, so those types must be bound in the final container.
 */
package com.caldaro.headache.welcome.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireMetadataStorage
import com.caldaro.headache.diary.domain.model.QuestionnaireMetadata
import com.caldaro.headache.diary.domain.usecase.GetMetadataIdentifier
import com.caldaro.headache.diary.domain.usecase.SyncQuestionnaireMetadata
import com.caldaro.headache.login.di.LoginModule
import com.caldaro.headache.walkthrough.di.WalkthroughModule
import com.caldaro.headache.welcome.data.api.StatusApiClient
import com.caldaro.headache.welcome.domain.model.ClientStatus
import com.caldaro.headache.welcome.domain.usecase.GetClientStatus
import com.caldaro.headache.welcome.domain.usecase.IsUserLoggedIn
import com.caldaro.headache.welcome.presenter.RequiredUpdatePresenter
import com.caldaro.headache.welcome.presenter.SplashPresenter
import com.caldaro.headache.welcome.stats.SplashStatsTracker
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

object SplashModule {
    /**
     * The invoke operator lets callers write SplashModule() to get the module, as is done here
     * with LoginModule() and WalkthroughModule().
     */
    operator fun invoke() = module {

        overriding(LoginModule())
        overriding(WalkthroughModule())

        bind<SplashPresenter>() with provider {
            // The five instance() calls are resolved by the types of SplashPresenter's constructor
            // parameters.
            SplashPresenter(instance(), instance(), instance(), instance(), instance())
        }
        bind<RequiredUpdatePresenter>() with provider {
            RequiredUpdatePresenter()
        }
        bind<SplashStatsTracker>() with provider {
            SplashStatsTracker(instance())
        }

        bind<ClientStatus>() with provider {
            ClientStatus(instance())
        }
        bind<SyncQuestionnaireMetadata>() with provider {
            SyncQuestionnaireMetadata(instance())
        }
        bind<GetMetadataIdentifier>() with provider {
            GetMetadataIdentifier(instance())
        }
        bind<GetClientStatus>() with provider {
            GetClientStatus(instance())
        }
        bind<IsUserLoggedIn>() with provider {
            IsUserLoggedIn(instance())
        }

        bind<StatusApiClient>() with provider {
            StatusApiClient(instance())
        }
        bind<QuestionnaireMetadataStorage>() with provider {
            QuestionnaireMetadataStorage(instance())
        }


        // All other bindings here are providers, which build a new object on every lookup, but
        // this singleton builds one QuestionnaireMetadata on first request and hands the same
        // object to every later lookup in the container.
        bind<QuestionnaireMetadata>() with singleton {
            QuestionnaireMetadata(instance(), instance())
        }


    }
}
