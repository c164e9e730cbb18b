package com.caldaro.headache.tracker.view

import com.caldaro.headache.common.android.arch.set

/**
 * Creates the additional information dialog, which marks the additional information as no longer
 * displayed when it is dismissed.
 */
internal class InformationDialogProvider(private val fragment: QuestionTrackerFragment): () -> AdditionalInformationDialog {
    /**
     * Throws if the fragment is detached; the lambda clears the displayed flag on dismissal.
     */
    override fun invoke() = AdditionalInformationDialog(fragment.activity!!) {
        fragment.presenter.viewModel.isAdditionalInformationDisplayed set false
    }
}
