/*
 * Adds the tracker screen's user actions to the location callbacks: accepting a possibly null
 * answer, going back, opening a subquestion by id, review and treatment actions.
 */
package com.caldaro.headache.tracker.presenter

interface QuestionTrackerListener : LocationTrackerListener {
    fun onAnswerAccepted(answerValue: String?)
    fun onBackSelected()
    fun onLeftOptionSelected()
    fun onSubquestionSelected(id: String)
    fun onReviewSelected()
    fun onLinkSelected()
    fun onShowInformationSelected()
    fun onClearAnswerSelected()
    fun onAddTreatmentSelected()
    fun onEditTreatmentSelected()
}
