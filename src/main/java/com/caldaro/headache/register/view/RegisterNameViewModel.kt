/*
 * Holds the first and last name typed in the name step and derives isNameCorrect from them,
 * recomputing it whenever either field changes through the listeners added in init.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.getNotNull

data class RegisterNameViewModel(
    val firstName: ObservableField<String> = ObservableField(""),
    val lastName: ObservableField<String> = ObservableField(""),
    var action: SingleLiveDataAction<RegisterNameAction> = SingleLiveDataAction(RegisterNameAction.NONE)
) {

    /**
     * Starts false and is not recomputed at construction, so non-empty initial names only count
     * after the next edit.
     */
    val isNameCorrect = SingleLiveDataBoolean(false)

    init {
        firstName.addListener { updateIsNameCorrect() }
        lastName.addListener { updateIsNameCorrect() }
    }

    private fun updateIsNameCorrect() {
        isNameCorrect.set(firstName.getNotNull().isNotEmpty() && lastName.getNotNull().isNotEmpty())
    }
}
