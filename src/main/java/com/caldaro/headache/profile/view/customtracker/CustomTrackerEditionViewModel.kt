/*
 * Groups the observable state of a custom tracker editing screen, each value in its own
 * SingleLiveData holder, with a sealed Item hierarchy describing the rows of the factor list.
 */
package com.caldaro.headache.profile.view.customtracker

import android.net.Uri
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.profile.domain.model.Factor
import com.shopify.livedataktx.SingleLiveData

data class CustomTrackerEditionViewModel(
    val factors: SingleLiveData<Factors> = SingleLiveData(),
    val moduleTitle: SingleLiveData<String> = SingleLiveData(),
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val factorInfo: SingleLiveData<Factor> = SingleLiveData(),
    val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val isShowingOptions: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val error: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val errorMessage: SingleLiveData<TextResource> = SingleLiveData(),
    val hasModulesChanged: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
) {

    data class Factors(val items: List<Item>)

    /**
     * Sealed, so a when over Item can cover all three row kinds without an else branch.
     */
    sealed class Item {

        data class Factor(
            val id: String,
            val name: String,
            val definition: String,
            val iconUrl: Uri,
            val isEnabled: Boolean
        ) : Item()

        data class Description(val text: String) : Item()

        /**
         * Holds no data, so one shared object serves every divider row.
         */
        object Separator : Item()
    }
}
