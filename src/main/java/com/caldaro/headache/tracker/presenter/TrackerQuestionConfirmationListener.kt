/*
 * Callbacks for the accept, back and information actions of a question confirmation.
 */
package com.caldaro.headache.tracker.presenter

interface TrackerQuestionConfirmationListener {

    fun onAcceptSelected()
    fun onBackSelected()
    fun onShowInformationSelected()
}
