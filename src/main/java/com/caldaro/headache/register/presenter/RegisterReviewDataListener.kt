/*
 * Defines callbacks for the review step of registration: Back, opening the terms and conditions,
 * and finishing.
 */
package com.caldaro.headache.register.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

interface RegisterReviewDataListener : BackSelectedListener {

    fun onTermsAndConditionsSelected()

    fun onFinishSelected()
}
