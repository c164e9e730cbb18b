/*
 * Holds the observable state of a custom tracker screen: the item list, flags for information
 * display, loading and errors, a string for the tapped module and an error message. The sealed
 * Item hierarchy lets one list mix module rows, separators and a description.
 */
package com.caldaro.headache.profile.view.customtracker

import android.net.Uri
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.shopify.livedataktx.SingleLiveData

/**
 * Being a data class, equality and copy work on the holder objects themselves, not their current
 * values; error is the only holder built with an initial value, false.
 */
data class CustomTrackerViewModel(val modules: SingleLiveData<Modules> = SingleLiveData(),
                                  val isShowingInformation: SingleLiveDataBoolean = SingleLiveDataBoolean(),
                                  val isTappingModule: SingleLiveData<String> = SingleLiveData(),
                                  val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(),
                                  val error: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
                                  val errorMessage: SingleLiveData<TextResource> = SingleLiveData()) {

    data class Modules(val items: List<Item>)

    sealed class Item {

        data class Module(val id: String,
                          val name: String,
                          val definition: String,
                          val totalFactors: Int,
                          val enabledFactors: Int,
                          val iconUrl: Uri,
                          val isEditable: Boolean,
                          val isEnabled: Boolean): Item()

        /**
         * As an object, every separator in a list is the same instance, so all separators compare
         * equal.
         */
        object Separator: Item()

        /**
         * The premium flag is its only data, so two descriptions are equal exactly when that flag
         * matches.
         */
        data class Description(val isUserPremium: Boolean): Item()
    }
}
