/*
 * Turns a recycler view into a numeric keypad for integer answers and enables only the digits that
 * keep the number inside the question's limits. Each key press writes a new string into
 * delegate.currentAnswer. The listener added at construction may then accept the value at once,
 * updates delegate.isAnswerValid and rebuilds the keys. configure must run first because it
 * creates the list adapter that the rebuild uses.
 */
package com.caldaro.headache.tracker.view.options

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerAdapter
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.pedrogomez.renderers.RVRendererAdapter

import kotlinx.android.extensions.LayoutContainer

class IntegerQuestionOptionsAdapter(private val delegate: QuestionOptionsAdapter.Delegate)
    : QuestionOptionsAdapter, LayoutContainer {

    override val layoutResId = R.layout.view_recycler_view_question
    override lateinit var containerView: View

    private lateinit var adapter: RVRendererAdapter<QuestionnaireAnswerItem>

    init {
        delegate.currentAnswer.addListener { onAnswerChanged() }
    }

    override fun configure() {
        adapter = QuestionnaireAnswerAdapter.configureRecyclerView(
            containerView.findViewById(R.id.recyclerView),
            QuestionnaireAnswerAdapter.Configuration(
                rowHeight = containerView.height / NUMBER_OF_ROWS,
                numberOfColumns = NUMBER_OF_COLUMNS,
                onItemSelected = ::onIntegerButtonPressed
            )
        )
        configureIntegerButtons()
    }

    override fun onAnswerAccepted() {
        // Sends the typed text unchanged, while automatic acceptance sends the parsed number. So
        // "07" is accepted here as "07" but as "7" there.
        delegate.onAnswerAccepted(getCurrentStringAnswer())
    }

    private fun onAnswerChanged() {
        // Accepts without waiting when no further digit fits, or when the answer is 0 and 0 is the
        // minimum. For example, with limits 0..10 and answer 10, the candidates 100 to 109 are all
        // too large.
        if (getNoDigitsAreAllowed() || isMinimumValueSelected()) {
            delegate.onAnswerAccepted(getCurrentAnswer().toString())
        }
        delegate.isAnswerValid = isValidAnswer(getCurrentAnswer())
        configureIntegerButtons()
    }

    private fun onIntegerButtonPressed(characterSelected: String) {
        // The first key press replaces a stored answer instead of extending it, so pressing 5 over
        // a stored 3 gives 5, not 35.
        val answer = if (!isStoredAnswer()) {
            getCurrentStringAnswer() + characterSelected
        } else {
            characterSelected
        }
        delegate.currentAnswer.set(QuestionTrackerViewModel.Answer(Either.Right(answer)))
    }

    private fun configureIntegerButtons() {
        val nextNonAllowedDigits = getNonAllowedDigits()
        adapter.clear()
        // Fills the 3 by 4 grid in order: 1 to 9, an empty cell, 0, then another empty cell.
        adapter.addAll(ALL_DIGITS_BUT_ZERO.map { digit ->
            QuestionnaireAnswerItem.IntegerItem(digit.toString(), !nextNonAllowedDigits.contains(digit), true)
        })
        adapter.add(QuestionnaireAnswerItem.EmptyItem)
        adapter.add(QuestionnaireAnswerItem.IntegerItem("0", !nextNonAllowedDigits.contains(0), false))
        adapter.add(QuestionnaireAnswerItem.EmptyItem)
        adapter.notifyDataSetChanged()
    }

    private fun getNonAllowedDigits() = if (isStoredAnswer()) {
        ALL_DIGITS.filterNot(::isValidAnswer) // 0-9
    } else  { // Digits that would make the appended chain invalid
        ALL_DIGITS.filterNot { nextDigit ->
            isValidAnswer(getCurrentAnswer() * BASE_10 + nextDigit)
        }
    }

    private fun getCurrentAnswer() =
        delegate.currentAnswer.get()?.text?.right?.toIntOrNull() ?: Int.MIN_VALUE

    private fun getMinValueAllowed() =
        delegate.questionDetail.get()?.answerValueLimits?.first ?: Int.MIN_VALUE

    private fun getMaxValueAllowed() =
        delegate.questionDetail.get()?.answerValueLimits?.last ?: Int.MAX_VALUE

    private fun getCurrentStringAnswer() = delegate.currentAnswer.get()?.text?.right ?: ""

    private fun isStoredAnswer() = delegate.currentAnswer.get()?.isStoredAnswer ?: false

    /*
    Checks to see whether no valid digits can be added to this number chain,
    which means we're done with it.
     */
    private fun getNoDigitsAreAllowed() = getNonAllowedDigits().size == NUMBER_OF_DIGITS

    /*
    Whether the current answer equals the minimum allowed value and that minimum is zero.
    */
    private fun isMinimumValueSelected() =
        getCurrentAnswer() == getMinValueAllowed() && getMinValueAllowed() == 0

    /*
    Checks whether the answer lies within the question's allowed limits.
    */
    private fun isValidAnswer(answer: Int): Boolean {
        // Both bounds are inclusive. With no question detail, the bounds default to the full Int
        // range, so every value passes.
        val min = getMinValueAllowed()
        val max = getMaxValueAllowed()
        return min <= answer && max >= answer
    }

    companion object {
        private const val NUMBER_OF_COLUMNS = 3
        private const val NUMBER_OF_ROWS = 4
        private val ALL_DIGITS = 0..9
        private val ALL_DIGITS_BUT_ZERO = 1..9
        private const val NUMBER_OF_DIGITS = 10
        private const val BASE_10 = 10
    }
}
