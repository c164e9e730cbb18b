/*
 * Holds the state of the create-custom-factor screen: the bound name text, one-shot events for
 * loading, duplicates, errors and success, and a derived counter and validity flag. Each change to
 * name recomputes the derived values through a listener registered in init.
 */
package com.caldaro.headache.profile.view.customfactors

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.profile.domain.model.AlreadyCreatedFactor
import com.shopify.livedataktx.SingleLiveData

data class CreateCustomFactorViewModel(
    val name: ObservableField<String> = ObservableField(""),
    val isGoingBack: ObservableBoolean = ObservableBoolean(),
    val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val customFactorAlreadyCreated: SingleLiveData<AlreadyCreatedFactor> = SingleLiveData(),
    val errorMessage: SingleLiveData<TextResource> = SingleLiveData(),
    val hasCreatedCustomFactor: SingleLiveDataBoolean = SingleLiveDataBoolean()
) {
    val numberOfCharactersLeft: ObservableField<String>
    val isValidName = SingleLiveDataBoolean()

    companion object {
        const val MAX_CHARACTERS_FOR_CUSTOM_FACTOR_NAME = 30
    }

    init {
        numberOfCharactersLeft = ObservableField(MAX_CHARACTERS_FOR_CUSTOM_FACTOR_NAME.toString())
        // The counter reads "30" until the first edit. For example, typing "Coffee" (6 characters)
        // sets it to "24" and sets isValidName to true.
        name addListener { update() }
    }

    // Refreshes the remaining-characters counter; a name is valid once it is non-empty.
    private fun update() {
        val length = name.notNull.length
        numberOfCharactersLeft.set((MAX_CHARACTERS_FOR_CUSTOM_FACTOR_NAME - length).toString())
        isValidName.set(length > 0)
    }

}
