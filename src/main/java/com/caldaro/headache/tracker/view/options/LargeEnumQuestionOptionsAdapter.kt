/*
 * Lets the user answer a question by picking one option from a long list in a radio-button picker
 * dialog, rather than showing the options inline. configure sets the hint of the edit text and
 * makes clicks on the clickable view open the dialog. When an option is picked, its value text is
 * stored as the delegate's current answer and its key is sent to the delegate right away.
 * onAnswerAccepted later finds the key again by matching the stored value.
 */
package com.caldaro.headache.tracker.view.options

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.dialog.RadioButtonPickerDialog
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.mcxiaoke.koi.ext.onClick
import kotlinx.android.extensions.LayoutContainer

open class LargeEnumQuestionOptionsAdapter(
    private val delegate: QuestionOptionsAdapter.Delegate
) : QuestionOptionsAdapter, LayoutContainer, TextResourceCreator {

    override val layoutResId: Int = R.layout.view_large_enum_question

    override lateinit var containerView: View

    /**
     * Built on the first click, not at construction, so questionDetail must hold a question by
     * then. The option labels are fixed at that moment.
     */
    private val optionsDialog: RadioButtonPickerDialog by lazy {
        createCountrySelectorDialog()
    }

    /**
     * Throws if questionDetail holds no value, so every caller assumes the question has loaded.
     */
    private val allowedValues get() = delegate.questionDetail.get()!!.question.options
    /**
     * Holds the option's value text, not its key. It is null while nothing has been picked.
     */
    private val currentAnswer get() = delegate.currentAnswer.get()?.text?.right

    override fun configure() {
        delegate.questionDetail.get()?.question?.let { question ->
            val placeholder: CharSequence = question.run {
                // Country questions get a fixed hint string; every other type shows the question
                // name as its hint.
                when (answerValueType) {
                    Question.AnswerValueType.Country -> context.getString(R.string.onboarding_questionnaire_where_do_you_live_hint)
                    else -> name
                }
            }
            containerView.findViewById<AppCompatEditText>(R.id.editText).hint = placeholder
        }
        containerView.findViewById<View>(R.id.clickableView).onClick {
            optionsDialog.show()
        }
    }

    override fun onAnswerAccepted() {
        // first throws when no option value equals the current answer, including when nothing has
        // been picked yet.
        allowedValues.first { it.value == currentAnswer }.let {
            delegate.onAnswerAccepted(it.key)
        }
    }

    /**
     * The index is a position in allowedValues, because the dialog options are mapped in that same
     * order. A null index is ignored.
     */
    private fun onAnswerChanged(selectedIndex: Int?) {
        selectedIndex?.let {
            allowedValues[selectedIndex].let {
                delegate.currentAnswer.set(QuestionTrackerViewModel.Answer(Either.Right(it.value)))
                delegate.onAnswerAccepted(it.key)
            }
        }
    }

    private fun createCountrySelectorDialog(): RadioButtonPickerDialog {
        val question = delegate.questionDetail.get()?.question
        return RadioButtonPickerDialog(context, question?.name ?: "", context.getString(R.string.ok), ::onAnswerChanged).apply {
            style = RadioButtonPickerDialog.Style.Onboarding
            options = allowedValues.map {
                it.value.toResource
            }
        }
    }
}
