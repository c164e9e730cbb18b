/*
 * Builds a MainScreenNavigatorPresenter from a CoroutineContext and the
 * IsOnboardingQuestionnaireFinished use case, both resolved from the container on every
 * invocation.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.main.presenter.MainScreenNavigatorPresenter
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.IsOnboardingQuestionnaireFinished
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import kotlin.coroutines.CoroutineContext

object MainScreenNavigatorPresenterBinding : (NoArgBindingKodein) -> MainScreenNavigatorPresenter {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): MainScreenNavigatorPresenter {
        // The context is looked up by its bare type with no tag, so whichever CoroutineContext is
        // bound untagged is the one handed to the presenter.
        val coroutineContext = noArgBindingKodein.instance<CoroutineContext>()
        val isOnboardingQuestionnaireFinished = noArgBindingKodein.instance<IsOnboardingQuestionnaireFinished>()
        return MainScreenNavigatorPresenter(coroutineContext, isOnboardingQuestionnaireFinished)
    }
}
