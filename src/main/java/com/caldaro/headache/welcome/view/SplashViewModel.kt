/*
 * Holds splash state: a nullable observable login flag, a one-shot walkthrough flag that starts
 * false, and one-shot actions.
 */
package com.caldaro.headache.welcome.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.shopify.livedataktx.SingleLiveData

data class SplashViewModel (
        val isUserLoggedIn: ObservableNullableField<Boolean> = ObservableNullableField(),
        val showWalkthrough: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val action: SingleLiveData<Action> = SingleLiveData()
) {

    sealed class Action {
        /**
         * Required-update action whose message may be null.
         */
        data class ShowRequiredUpdate(val message: String?): Action()
    }

}
