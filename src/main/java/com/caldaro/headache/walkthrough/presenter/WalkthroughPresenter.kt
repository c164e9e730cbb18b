/*
 * Handles skip and get-started the same way: it first stores that the walkthrough was shown, then
 * sets goToWelcomeActivity to true on the view model it owns. The order keeps the stored flag
 * ahead of any navigation the observer starts.
 */
package com.caldaro.headache.walkthrough.presenter

import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.walkthrough.domain.usecase.MarkWalkthroughAsShown
import kotlin.coroutines.CoroutineContext

class WalkthroughPresenter(
  override val asyncContext: CoroutineContext,
  private val markWalkthroughAsShown: MarkWalkthroughAsShown
) : AsyncExecutor, WalkthroughListener {

  val viewModel = WalkthroughViewModel()

  override fun onGetStartedButtonTapped() {
    markWalkthroughAsShown()
    viewModel.goToWelcomeActivity.setForced(true)
  }

  override fun onSkipSelected() {
    markWalkthroughAsShown()
    viewModel.goToWelcomeActivity.setForced(true)
  }
}
