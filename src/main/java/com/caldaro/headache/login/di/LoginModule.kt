/*
 * Declares the Kodein bindings for the login feature: presenters, use cases, the session, the auth
 * API client and a stats tracker. Each binding is a provider, so every lookup builds a new object
 * whose constructor arguments are resolved with instance() from whatever the container holds at
 * that moment.
 */
package com.caldaro.headache.login.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.login.data.api.AuthApiClient
import com.caldaro.headache.login.domain.model.Session
import com.caldaro.headache.login.domain.usecase.GetSessionStatus
import com.caldaro.headache.login.domain.usecase.Login
import com.caldaro.headache.login.domain.usecase.SendParentalConsent
import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink
import com.caldaro.headache.login.domain.usecase.SessionSubscription
import com.caldaro.headache.login.domain.usecase.SetSessionLimited
import com.caldaro.headache.login.presenter.LoginPresenter
import com.caldaro.headache.login.presenter.RecoverPasswordPresenter
import com.caldaro.headache.login.stats.LoginStatsTracker
import com.caldaro.headache.user.di.UserModule
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object LoginModule {
    /**
     * Each call to LoginModule() builds a fresh module, passing UserModule() to overriding before
     * any login binding is declared.
     */
    operator fun invoke() = module {
        overriding(UserModule())

        //Presenter
        bind<LoginPresenter>() with provider {
            // Named arguments let each instance() infer its type from the matching parameter;
            // asyncContext, logout and rescheduleAlarms have no binding here, so lookup fails
            // unless another module in the container supplies them.
            LoginPresenter(
                asyncContext = instance(),
                login = instance(),
                logout = instance(),
                sessionSubscription = instance(),
                tracker = instance(),
                getSessionStatus = instance(),
                setSessionLimited = instance(),
                rescheduleAlarms = instance()
            )
        }
        bind<RecoverPasswordPresenter>() with provider {
            RecoverPasswordPresenter(
                asyncContext = instance(),
                sendResetPasswordLink = instance()
            )
        }

        //Use Case
        bind<GetSessionStatus>() with provider { GetSessionStatus(instance()) }
        bind<SetSessionLimited>() with provider { SetSessionLimited(instance()) }
        bind<Login>() with provider { Login(instance()) }
        bind<SendResetPasswordLink>() with provider { SendResetPasswordLink(instance()) }
        bind<SendParentalConsent>() with provider { SendParentalConsent(instance()) }
        bind<SessionSubscription>() with provider { SessionSubscription(instance()) }

        //Domain
        bind<Session>() with provider {
            // Each of the four arguments is resolved by its constructor parameter type, and a new
            // Session is built on every request, so no session object is shared through this
            // binding.
            Session(instance(), instance(), instance(), instance())
        }

        //API
        bind<AuthApiClient>() with provider { AuthApiClient(instance()) }

        //Tracking
        bind<LoginStatsTracker>() with provider { LoginStatsTracker(instance()) }
    }
}
