/*
 * Drives the terms-and-conditions screen by writing flags into its view model in response to the
 * view's callbacks. When the observed lifecycle reaches create, it fills in the terms link. Back
 * and opening the terms each set a single flag. Continuing runs the agreement update for
 * tosVersion inside async, then marks the current user dirty and signals the view to move on.
 */
package com.caldaro.headache.termsandconditions.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.termsandconditions.domain.UpdateTermsAndConditionsAgreement
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsViewModel
import com.caldaro.headache.user.domain.usecase.SetCurrentUserDirty
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

class TermsAndConditionsPresenter(
    override val asyncContext: CoroutineContext,
    private val updateTOSAgreement: UpdateTermsAndConditionsAgreement,
    private val setCurrentUserDirty: SetCurrentUserDirty
): TermsAndConditionsListener, LifecycleObserver, AsyncExecutor,
    TextResourceCreator {

    /**
     * Must be assigned before onContinueSelected runs, because reading a Delegates.notNull
     * property that was never set throws IllegalStateException.
     */
    var tosVersion by Delegates.notNull<Int>()

    val viewModel = TermsAndConditionsViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.url.set(R.string.terms_and_conditions_link.toResource)
    }

    override fun onBackSelected() {
        viewModel.goBack.setForced(true)
    }

    override fun onContinueSelected() {
        async {
            // The update is awaited first, so the user is marked dirty and the screen continues
            // only after it has returned.
            val error = await { updateTOSAgreement(tosVersion) }
            setCurrentUserDirty()
            viewModel.goContinue.setForced(true)
        }
    }

    override fun onTermsAndConditionsSelected() {
        viewModel.hasAcceptedTerms.setForced(true)
    }

}
