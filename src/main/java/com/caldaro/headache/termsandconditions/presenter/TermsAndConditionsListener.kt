/*
 * Callbacks the terms-and-conditions view sends its presenter: continue, open the terms, and back.
 */
package com.caldaro.headache.termsandconditions.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface TermsAndConditionsListener: BackSelectedListener {
    fun onContinueSelected()
    fun onTermsAndConditionsSelected()
}
