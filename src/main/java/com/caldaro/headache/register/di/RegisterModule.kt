package com.caldaro.headache.register.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.register.data.api.RegisterApiClient
import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.RegisterNewUser
import com.caldaro.headache.register.domain.usecase.SetRegisterCouponCode
import com.caldaro.headache.register.domain.usecase.SetRegisterNewsletterSubscription
import com.caldaro.headache.register.domain.usecase.SetRegisterShareDataConsent
import com.caldaro.headache.register.domain.usecase.SetRegisteredBirthday
import com.caldaro.headache.register.domain.usecase.SetRegisteredEmail
import com.caldaro.headache.register.domain.usecase.SetRegisteredGender
import com.caldaro.headache.register.domain.usecase.SetRegisteredName
import com.caldaro.headache.register.domain.usecase.SetRegisteredParentEmail
import com.caldaro.headache.register.domain.usecase.SetRegisteredPassword
import com.caldaro.headache.register.presenter.RegisterBirthdayPresenter
import com.caldaro.headache.register.presenter.RegisterCouponPresenter
import com.caldaro.headache.register.presenter.RegisterEmailPresenter
import com.caldaro.headache.register.presenter.RegisterGenderPresenter
import com.caldaro.headache.register.presenter.RegisterNamePresenter
import com.caldaro.headache.register.presenter.RegisterParentEmailPresenter
import com.caldaro.headache.register.presenter.RegisterPasswordPresenter
import com.caldaro.headache.register.presenter.RegisterReviewDataPresenter
import com.caldaro.headache.register.stats.RegisterStatsTracker
import com.caldaro.headache.register.view.RegisterActivity
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivityProvider
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

/**
 * Invoking RegisterModule() builds a new Kodein.Module on each call, so the object itself holds no
 * bindings or state.
 */
object RegisterModule {
    operator fun invoke(): Kodein.Module = module {

        // Each lookup of TermsAndConditionsActivityProvider constructs a new RegisterActivity here
        // with its plain constructor.
        bind<TermsAndConditionsActivityProvider>() with provider { RegisterActivity() }

        // Because this is a provider binding, every dependent that resolves RegisterProcess
        // receives its own instance, not a shared one.
        bind<RegisterProcess>() with provider { RegisterProcess(instance()) }

        // Each instance() resolves from the parameter type the constructor expects. A new
        // constructor parameter needs one more instance() call and a binding for its type.
        // Otherwise Kodein fails only when this binding is retrieved at runtime, not at compile
        // time.
        bind<RegisterNamePresenter>() with provider { RegisterNamePresenter(instance(), instance()) }
        bind<RegisterGenderPresenter>() with provider { RegisterGenderPresenter(instance(), instance()) }
        bind<RegisterBirthdayPresenter>() with provider { RegisterBirthdayPresenter(instance(), instance()) }
        bind<RegisterParentEmailPresenter>() with provider { RegisterParentEmailPresenter(instance(), instance()) }
        bind<RegisterEmailPresenter>() with provider { RegisterEmailPresenter(instance(), instance()) }
        bind<RegisterPasswordPresenter>() with provider { RegisterPasswordPresenter(instance(), instance(), instance(), instance()) }
        bind<RegisterCouponPresenter>() with provider { RegisterCouponPresenter(instance(), instance()) }
        // The seven instance() calls match the constructor's parameters by position and type, so
        // reordering the parameters only matters where two share a type.
        bind<RegisterReviewDataPresenter>() with provider { RegisterReviewDataPresenter(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }

        bind<GetUserRegistrationData>() with provider { GetUserRegistrationData(instance()) }

        bind<SetRegisteredName>() with provider { SetRegisteredName(instance()) }
        bind<SetRegisteredGender>() with provider { SetRegisteredGender(instance()) }
        bind<SetRegisteredBirthday>() with provider { SetRegisteredBirthday(instance()) }
        bind<SetRegisteredParentEmail>() with provider { SetRegisteredParentEmail(instance()) }
        bind<SetRegisteredEmail>() with provider { SetRegisteredEmail(instance()) }
        bind<SetRegisteredPassword>() with provider { SetRegisteredPassword(instance()) }

        bind<RegisterStatsTracker>() with provider { RegisterStatsTracker(instance(), instance()) }

        bind<SetRegisterCouponCode>() with provider { SetRegisterCouponCode(instance()) }
        bind<SetRegisterShareDataConsent>() with provider { SetRegisterShareDataConsent(instance()) }
        bind<SetRegisterNewsletterSubscription>() with provider { SetRegisterNewsletterSubscription(instance()) }

        bind<RegisterNewUser>() with provider { RegisterNewUser(instance(), instance(), instance(), instance(), instance()) }

        bind<RegisterApiClient>() with provider { RegisterApiClient(instance()) }
    }

}
