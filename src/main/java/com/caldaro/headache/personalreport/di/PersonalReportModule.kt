/*
 * Wires the personal report feature into a Kodein module, from presenter to use cases to a
 * PersonalReport domain object to two API clients. Every binding is a provider, so each retrieval
 * builds a new object graph and nothing is cached. Each `instance()` is resolved from its
 * constructor parameter type. asyncContext, GetCurrentEmail, IsEmailVerified, currentUser and
 * apiClient are not bound here, so the container must get them from other modules or retrieval
 * fails at runtime.
 */
package com.caldaro.headache.personalreport.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.personalreport.data.api.RequestPersonalAnalyticalReportApiClient
import com.caldaro.headache.personalreport.data.api.ResendActivationApiClient
import com.caldaro.headache.personalreport.domain.model.PersonalReport
import com.caldaro.headache.personalreport.domain.usecase.RequestPersonalAnalyticalReport
import com.caldaro.headache.personalreport.domain.usecase.ResendActivation
import com.caldaro.headache.personalreport.presenter.PersonalReportPresenter
import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import com.caldaro.headache.user.domain.usecase.IsEmailVerified
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object PersonalReportModule {

    /**
     * The operator lets callers write `PersonalReportModule()` to get the module. The four bind
     * groups can run in any order, because provider lambdas look up their dependencies only when
     * something is retrieved.
     */
    operator fun invoke(): Kodein.Module = module {

        bindUi()
        bindUseCases()
        bindDomain()
        bindData()
    }

    private fun Kodein.Builder.bindUi() {

        // Each request returns a fresh presenter, so presenters share no state.
        bind<PersonalReportPresenter>() with provider {
            PersonalReportPresenter(
                asyncContext = instance(),
                getCurrentEmail = instance<GetCurrentEmail>(),
                isEmailVerified = instance<IsEmailVerified>(),
                resendActivation = instance(),
                requestPersonalAnalyticalReport = instance()
            )
        }
    }

    private fun Kodein.Builder.bindUseCases() {

        bind<ResendActivation>() with provider {
            ResendActivation(personalReport = instance())
        }

        bind<RequestPersonalAnalyticalReport>() with provider {
            RequestPersonalAnalyticalReport(personalReport = instance())
        }

        // GetCurrentUser needs a `currentUser` binding that this module does not declare.
        bind<GetCurrentUser>() with provider {
            GetCurrentUser(currentUser = instance())
        }
    }

    private fun Kodein.Builder.bindDomain() {

        // Both use cases ask for a PersonalReport, and each one gets its own instance.
        bind<PersonalReport>() with provider {
            PersonalReport(
                resendActivationApiClient = instance(),
                requestPersonalAnalyticalReportApiClient = instance()
            )
        }
    }

    /**
     * Both clients depend on the same `apiClient` binding type.
     */
    private fun Kodein.Builder.bindData() {

        bind<ResendActivationApiClient>() with provider {
            ResendActivationApiClient(
                apiClient = instance()
            )
        }

        bind<RequestPersonalAnalyticalReportApiClient>() with provider {
            RequestPersonalAnalyticalReportApiClient(
                apiClient = instance()
            )
        }
    }
}
