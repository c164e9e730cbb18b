package com.caldaro.headache.tracker.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.shopify.livedataktx.SingleLiveData

/**
 * Every stream is single-delivery, so an event such as CLOSE is handled once and not repeated.
 */
class TrackerQuestionConfirmationViewModel(
        val action: SingleLiveData<Action> = SingleLiveData(),
        val singleInterventionContent: SingleLiveData<List<QuestionnaireAnswerItem>> = SingleLiveData(),
        val displayListTopDivider: SingleLiveDataBoolean = SingleLiveDataBoolean()
) {

    /**
     * CLOSE ends without a result, and ACCEPT_RESULT returns RESULT_OK.
     */
    enum class Action {

        SHOW_INFORMATION,
        ACCEPT_RESULT,
        CLOSE
    }
}
