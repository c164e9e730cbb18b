/*
 * Holds the UI state of the personal report screen as observable fields for data binding: the
 * email and its verification flag, loading, sent and error flags for both the report and the
 * verification link, and a SingleLiveData channel for one-shot actions.
 */
package com.caldaro.headache.personalreport.view

import androidx.databinding.ObservableBoolean
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.shopify.livedataktx.SingleLiveData

data class PersonalReportViewModel(
        val email: ObservableNullableField<String> = ObservableNullableField(),
        val isEmailVerified: ObservableBoolean = ObservableBoolean(),
        val isLoading: ObservableBoolean = ObservableBoolean(),
        val personalReportSent: ObservableBoolean = ObservableBoolean(),
        val isShowingPersonalReportError: ObservableBoolean = ObservableBoolean(),
        val verificationLinkSent: ObservableBoolean = ObservableBoolean(),
        val isShowingVerificationLinkError: ObservableBoolean = ObservableBoolean(),
        val action: SingleLiveData<Action> = SingleLiveData()
) {
    sealed class Action {
        /**
         * The message defaults to null, so an error can be raised without any text.
         */
        data class ShowError(val message: String? = null): Action()
    }
}
