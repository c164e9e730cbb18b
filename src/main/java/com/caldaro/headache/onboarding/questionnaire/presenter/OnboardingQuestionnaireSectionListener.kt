/*
 * Gives the section screen one handler type that covers both of its actions.
 */
package com.caldaro.headache.onboarding.questionnaire.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

/**
 * Adds accepting the shown section to the back handling of the onboarding section screen.
 */
interface OnboardingQuestionnaireSectionListener : BackSelectedListener {

    fun onAcceptSelected()
}
