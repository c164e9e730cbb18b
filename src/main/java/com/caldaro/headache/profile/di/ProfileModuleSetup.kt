/*
 * Sets up the profile Kodein container. It first passes the terms, diary, onboarding, digital
 * report, treatment, custom factor, individual map and custom tracker modules to `overriding`. It
 * then adds ProfileModule's UI, use case, domain and data bindings, all against the same builder.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.diary.di.DiaryModule
import com.caldaro.headache.digitalreport.di.DigitalReportModule
import com.caldaro.headache.individualmaps.di.IndividualMapsModule
import com.caldaro.headache.onboarding.questionnaire.di.OnboardingModule
import com.caldaro.headache.termsandconditions.di.TermsAndConditionsModule
import com.caldaro.headache.treatment.di.TreatmentModule
import com.github.salomonbrys.kodein.Kodein

internal object ProfileModuleSetup : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) = with(builder) {
        overriding(TermsAndConditionsModule())
        overriding(DiaryModule())
        overriding(OnboardingModule())
        overriding(DigitalReportModule())
        overriding(TreatmentModule())
        overriding(CustomFactorsModule())
        overriding(IndividualMapsModule())
        overriding(CustomTrackerModule())

        with(ProfileModule) {
            bindUi()
            bindUseCases()
            bindDomain()
            bindData()
        }
    }
}
