/*
 * Holds the form state for the name change screen: two text fields and single-shot live data for
 * errors, navigation, loading and success. Listeners on both text fields recompute isNameCorrect
 * whenever either field changes, which drives the next button's enabled state.
 */
package com.caldaro.headache.profile.view

import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.shopify.livedataktx.SingleLiveData

data class ChangeNameViewModel(
  val firstName: ObservableField<String> = ObservableField(""),
  val lastName: ObservableField<String> = ObservableField(""),

  val error: SingleLiveData<UpdateProfileError> = SingleLiveData(),

  val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
  val nameUpdatedProperly: SingleLiveDataBoolean = SingleLiveDataBoolean(false),

  val loading: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
) {

  /**
   * Because it is declared in the body, it is left out of the data class equals, hashCode and
   * copy. It starts false, which matches the empty default names.
   */
  val isNameCorrect = SingleLiveDataBoolean(false)

  init {
    firstName.addListener { updateIsNameCorrect() }
    lastName.addListener { updateIsNameCorrect() }
  }

  private fun updateIsNameCorrect() {
    // A name counts as correct only if both fields are non-empty: "Ana" with "" gives false, and
    // "Ana" with "Ruiz" gives true.
    isNameCorrect.set(firstName.getNotNull().isNotEmpty() && lastName.getNotNull().isNotEmpty())
  }
}
