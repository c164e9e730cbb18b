/*
 * Holds the action stream for the required-update screen. ShowPlayStore is its only action.
 */
package com.caldaro.headache.welcome.view

import com.shopify.livedataktx.SingleLiveData

data class RequiredUpdateViewModel(val action: SingleLiveData<Action> = SingleLiveData()) {

    sealed class Action {
        object ShowPlayStore : Action()
    }
}
