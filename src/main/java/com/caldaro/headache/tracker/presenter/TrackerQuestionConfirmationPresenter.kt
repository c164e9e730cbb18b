/*
 * Drives a tracker confirmation screen through a view model. On lifecycle create it sets the list
 * divider flag and, when the confirmation asks for it, loads the single intervention treatments
 * for its day and publishes them as medication answer items. Accept, back and information taps
 * become view model actions. trackerConfirmation must be assigned before ON_CREATE, because
 * onCreate reads it.
 */
package com.caldaro.headache.tracker.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.tracker.view.TrackerQuestionConfirmation
import com.caldaro.headache.tracker.view.TrackerQuestionConfirmationViewModel
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.caldaro.headache.treatment.domain.usecase.GetSingleInterventionTreatments
import kotlin.coroutines.CoroutineContext

class TrackerQuestionConfirmationPresenter(
    private val getSingleInterventionTreatments: GetSingleInterventionTreatments,
    override val asyncContext: CoroutineContext
) : AsyncExecutor, LifecycleObserver,
    TrackerQuestionConfirmationListener {

    /**
     * Being lateinit, any read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var trackerConfirmation: TrackerQuestionConfirmation

    val viewModel = TrackerQuestionConfirmationViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            // The top divider is shown only when single intervention treatments are not displayed
            viewModel.displayListTopDivider.setForced(!trackerConfirmation.displaySingleInterventionTreatments)
            // Returning here skips the treatment lookup, so singleInterventionContent keeps
            // whatever value it had.
            if (trackerConfirmation.displaySingleInterventionTreatments.not()) return@async
            // If the awaited lookup yields null, the safe calls skip mapping and no content is
            // published.
            await {
                getSingleInterventionTreatments(trackerConfirmation.day)
            }?.map { treatment ->
                QuestionnaireAnswerItem.MedicationItem(
                    treatment.id,
                    treatment.name,
                    "",
                    0.0f,
                    treatment.type,
                    R.color.turquoise_blue,
                    true
                )
            }?.let { content -> viewModel.singleInterventionContent.setForced(content) }
        }
    }

    /**
     * Each listener callback maps to one Action value on the same observable action field.
     */
    override fun onAcceptSelected() {
        viewModel.action.setForced(TrackerQuestionConfirmationViewModel.Action.ACCEPT_RESULT)
    }

    override fun onBackSelected() {
        viewModel.action.setForced(TrackerQuestionConfirmationViewModel.Action.CLOSE)
    }

    override fun onShowInformationSelected() {
        viewModel.action.setForced(TrackerQuestionConfirmationViewModel.Action.SHOW_INFORMATION)
    }
}
