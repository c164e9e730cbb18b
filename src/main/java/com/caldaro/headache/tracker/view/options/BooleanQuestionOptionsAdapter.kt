/*
 * Shows a yes/no choice for a questionnaire question and keeps the pick in the delegate's shared
 * question detail as the string resource of "yes" or "no". A tap stores that resource, sends
 * "true" or "false" to the delegate and highlights the chosen option by swapping its plain text
 * for a coloured one. currentAnswer reads the stored resource back into the same "true"/"false"
 * strings for accept and next. containerView must be set before configure runs.
 */
package com.caldaro.headache.tracker.view.options

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import kotlinx.android.extensions.LayoutContainer

class BooleanQuestionOptionsAdapter(private val delegate: QuestionOptionsAdapter.Delegate)
    : QuestionOptionsAdapter, LayoutContainer {

    override val layoutResId: Int = R.layout.view_question_boolean

    override lateinit var containerView: View

    /**
     * An answer with null text, or with any resource other than yes or no, gives null, so
     * onAnswerAccepted and onNextQuestionSelected then send nothing to the delegate.
     */
    val currentAnswer: String?
        get() = delegate.currentAnswer.get()?.takeIf { it.text != null }?.let {
            when (it.text?.left) {
                R.string.diary_answer_no -> false.toString()
                R.string.diary_answer_yes -> true.toString()
                else -> null
            }
        }

    @ColorRes
    private fun getSelectedColor(): Int = delegate.questionDetail.get()?.question?.primaryColor
        ?: R.color.grey_purple

    override fun configure() {
        containerView.findViewById<FrameLayout>(R.id.yesButton).setOnClickListener {
            onAnswerSelected(R.string.diary_answer_yes, true)
        }
        containerView.findViewById<FrameLayout>(R.id.noButton).setOnClickListener {
            onAnswerSelected(R.string.diary_answer_no, false)
        }

        // Highlights the stored answer only when neither selected text is visible yet, so a view
        // that is already highlighted keeps its state.
        if (!hasBeenAlreadyConfigured) {
            configureSelectedView(currentAnswer)
        }
    }

    override fun onAnswerAccepted() {
        currentAnswer?.let { delegate.onAnswerAccepted(it) }
    }

    override fun onNextQuestionSelected() {
        currentAnswer?.let { delegate.onNextQuestionSelected(it) }
    }

    @UiThread
    private fun onAnswerSelected(@StringRes valueRes: Int, value: Boolean) {
        // With no question detail the copy is null, and null is stored.
        val newQuestionDetail = delegate.questionDetail.get()?.copy(
            answer = QuestionTrackerViewModel.Answer(Either.Left(valueRes)))
        delegate.questionDetail.set(newQuestionDetail)

        delegate.onAnswerAccepted(value.toString())
        // Uses the same "true"/"false" string that currentAnswer would now derive from the stored
        // resource.
        configureSelectedView(value.toString())
    }

    @UiThread
    private fun configureSelectedView(answer: String?) {
        // Resetting first keeps one option highlighted at most: switching from yes to no hides
        // selectedYesText again.
        restoreViewsVisibility()

        val (selectedTextView, regularTextView) = when (answer) {
            true.toString() -> (containerView.findViewById<TextView>(R.id.selectedYesText) to
                    containerView.findViewById<TextView>(R.id.yesText))

            false.toString() -> containerView.findViewById<TextView>(R.id.selectedNoText) to
                    containerView.findViewById<TextView>(R.id.noText)

            else -> null to null
        }

        selectedTextView?.setTextColor(context.colorWithId(getSelectedColor()))
        selectedTextView?.visibility = View.VISIBLE
        regularTextView?.visibility = View.GONE
    }

    @UiThread
    private fun restoreViewsVisibility() {
        containerView.findViewById<TextView>(R.id.yesText).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.noText).visibility = View.VISIBLE

        containerView.findViewById<TextView>(R.id.selectedYesText).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.selectedNoText).visibility = View.GONE
    }

    /**
     * Treats a visible selected text as the sign that an answer is already shown.
     */
    private val hasBeenAlreadyConfigured: Boolean
        get() = containerView.findViewById<TextView>(R.id.selectedYesText).visibility == View.VISIBLE
                || containerView.findViewById<TextView>(R.id.selectedNoText).visibility == View.VISIBLE
}
