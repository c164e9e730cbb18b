/*
 * Holds the custom-factors screen state as LiveData streams and defines the row types that the
 * mapper produces for the list.
 */
package com.caldaro.headache.profile.view.customfactors

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.shopify.livedataktx.SingleLiveData

/**
 * Only error is given an explicit starting value, false; the other streams are created without
 * one.
 */
data class CustomFactorsViewModel(
    val customFactors: SingleLiveData<CustomFactors> = SingleLiveData(),

    val isShowingInformation: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val isCreatingNewCustomFactor: SingleLiveDataBoolean = SingleLiveDataBoolean(),

    val error: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val errorMessage: SingleLiveData<TextResource> = SingleLiveData(),
    val tutorialAction: SingleLiveData<TutorialAction> = SingleLiveData()
) {

    data class CustomFactors(
        val areEditable: Boolean,
        val items: List<Item>
    )

    /**
     * Being sealed lets a list adapter branch over all four row kinds; Description and Separator
     * carry no data and are singletons.
     */
    sealed class Item {
        object Description : Item()

        /**
         * iconRes holds a drawable resource id, and title is null when editing is disabled.
         */
        data class NoCustomFactors(
            val iconRes: Int,
            val description: TextResource,
            val title: TextResource?
        ) : Item()

        data class CustomFactor(
            val id: String,
            val name: String,
            val isEditable: Boolean,
            val isEnabled: Boolean
        ) : Item()

        object Separator : Item()
    }

    /**
     * A single tutorial action exists, posted through tutorialAction.
     */
    enum class TutorialAction {
        SHOW_SCHEDULED_MESSAGE_DAY_THREE
    }
}
