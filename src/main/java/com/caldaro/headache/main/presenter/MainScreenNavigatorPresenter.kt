/*
 * Decides where the app should open. It asks the onboarding use case whether the questionnaire is
 * finished, then publishes the answer as an action on its view model for a listener to act on.
 */
package com.caldaro.headache.main.presenter

import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.main.view.MainScreenNavigatorAction
import com.caldaro.headache.main.view.MainScreenNavigatorViewModel
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.IsOnboardingQuestionnaireFinished
import kotlin.coroutines.CoroutineContext

class MainScreenNavigatorPresenter(override val asyncContext: CoroutineContext,
                                   private val isOnboardingQuestionnaireFinished: IsOnboardingQuestionnaireFinished): AsyncExecutor {

    val viewModel = MainScreenNavigatorViewModel()

    fun onOpen() {
        async {
            val result = await { isOnboardingQuestionnaireFinished() }
            if (result is Result.Success) {
                // A true value routes to the main screen and false routes to the onboarding
                // questionnaire.
                if (result.value) viewModel.action.set(MainScreenNavigatorAction.GO_TO_MAIN_SCREEN)
                else viewModel.action.set(MainScreenNavigatorAction.GO_TO_ONBOARDING_SCREEN)
            }
            else if (result is Result.Failure) viewModel.action.set(MainScreenNavigatorAction.NONE)
        }
    }
}
