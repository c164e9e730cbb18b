/*
 * Registers user-related use cases, models, storage and the API client with a Kodein dependency
 * container, grouped into four private builder steps that invoke passes to the project's module
 * helper. Every binding here is a provider, so each retrieval runs its lambda and builds a fresh
 * object. Each instance() call inside a lambda resolves a constructor argument from the container
 * by that parameter's type, at retrieval time rather than at registration.
 */
package com.caldaro.headache.user.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.user.data.api.UserApiClient
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.caldaro.headache.user.domain.model.CurrentEmail
import com.caldaro.headache.user.domain.model.CurrentUser
import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import com.caldaro.headache.user.domain.usecase.GetTOSVersion
import com.caldaro.headache.user.domain.usecase.IsEmailVerified
import com.caldaro.headache.user.domain.usecase.IsMoNotificationSeen
import com.caldaro.headache.user.domain.usecase.IsScheduledMessageSeen
import com.caldaro.headache.user.domain.usecase.SetCurrentUserDirty
import com.caldaro.headache.user.domain.usecase.SetMoNotificationSeen
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object UserModule {
    /**
     * Being an operator invoke, this lets callers write UserModule() to obtain the module.
     */
    operator fun invoke() = module {
        bindUseCases()
        bindModels()
        bindStorage()
        bindApiClient()
    }

    /**
     * Each use case takes one container-resolved argument, and repeated lookups of the same use
     * case type yield separate objects.
     */
    private fun Kodein.Builder.bindUseCases() {
        bind<GetCurrentUser>() with provider {
            GetCurrentUser(instance())
        }

        bind<GetCurrentEmail>() with provider {
            GetCurrentEmail(instance())
        }

        bind<IsEmailVerified>() with provider {
            IsEmailVerified(instance())
        }

        bind<SetCurrentUserDirty>() with provider {
            SetCurrentUserDirty(instance())
        }

        bind<SetMoNotificationSeen>() with provider {
            SetMoNotificationSeen(instance())
        }

        bind<IsMoNotificationSeen>() with provider {
            IsMoNotificationSeen(instance())
        }

        bind<IsScheduledMessageSeen>() with provider {
            IsScheduledMessageSeen(instance())
        }

        bind<GetTOSVersion>() with provider {
            GetTOSVersion(instance())
        }
    }

    private fun Kodein.Builder.bindModels() {
        // CurrentUser needs two arguments, each resolved separately by type from its constructor
        // signature.
        bind<CurrentUser>() with provider { CurrentUser(instance(), instance()) }

        bind<CurrentEmail>() with provider {
            CurrentEmail(instance())
        }
    }

    private fun Kodein.Builder.bindStorage() {
        // Because this is a provider too, this binding shares no single CurrentUserStorage; every
        // dependent gets its own.
        bind<CurrentUserStorage>() with provider {
            CurrentUserStorage(instance(), instance())
        }
    }

    private fun Kodein.Builder.bindApiClient() {
        bind<UserApiClient>() with provider {
            UserApiClient(instance())
        }
    }
}
