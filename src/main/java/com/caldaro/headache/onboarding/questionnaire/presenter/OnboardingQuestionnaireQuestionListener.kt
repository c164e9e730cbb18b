/*
 * Gathers every action that the onboarding question screen can raise into one type, so a single
 * presenter handles back, clear, information and treatment editing together.
 */
package com.caldaro.headache.onboarding.questionnaire.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.databinding.ClearSelectedListener
import com.caldaro.headache.common.view.databinding.InformationSelectedListener

/**
 * Actions of the onboarding question screen: back, clear and information, plus editing the
 * treatments of a medication question.
 */
interface OnboardingQuestionnaireQuestionListener : BackSelectedListener, ClearSelectedListener,
    InformationSelectedListener {

    fun onEditTreatmentSelected()
}
