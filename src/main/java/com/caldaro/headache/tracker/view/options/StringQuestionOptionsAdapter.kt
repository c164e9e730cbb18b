/*
 * Shows a single free-text answer field for the current question and keeps its hint, length limit,
 * clear button and remaining-character count in step with the text. configure must run after
 * containerView is set. It installs the length filter and the text watcher before putting in the
 * saved answer. onAnswerAccepted hands the field's text as it stands to the delegate.
 */
package com.caldaro.headache.tracker.view.options

import android.text.InputFilter
import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.mcxiaoke.koi.ext.KoiTextWatcher
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_question_string.view.*

class StringQuestionOptionsAdapter(private val delegate: QuestionOptionsAdapter.Delegate) :
  QuestionOptionsAdapter, LayoutContainer {
  override val layoutResId = R.layout.view_question_string
  override lateinit var containerView: View

  // Read from the delegate on every access; the upper end of answerValueLimits is the maximum
  // length, and it throws if the detail or the limits are null.
  private val maxAnswerSize
    get() = delegate.questionDetail.get()!!.answerValueLimits!!.last

  override fun configure() {
    val text = delegate.currentAnswer.get()?.text?.right ?: ""
    with(containerView) {
      inputStringView.hint = context.getString(
        R.string.question_tracker_add_string_value,
        delegate.questionDetail.get()!!.question.name!!.toLowerCase()
      )
      inputStringView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(this@StringQuestionOptionsAdapter.maxAnswerSize))
      inputStringView.addTextChangedListener(object : KoiTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          this@StringQuestionOptionsAdapter.onTextChanged(s)
        }
      })
      // Set after the watcher is added, so this first setText already updates validity, the clear
      // button and the countdown.
      inputStringView.setText(text)
      clearAnswerButton.setOnClickListener { inputStringView.setText("") }
    }
  }

  override fun onAnswerAccepted() = delegate.onAnswerAccepted(containerView.inputStringView.text.toString())

  private fun onTextChanged(value: CharSequence) {
    // Any non-empty text counts as a valid answer; clearing the field makes the answer invalid
    // again.
    delegate.isAnswerValid = value.isNotEmpty()
    updateClearAnswerButton(value.toString())
    updateCountdownView(value.toString())
  }

  private fun updateClearAnswerButton(inputValue: String) {
    containerView.clearAnswerButton.visibility = when {
      inputValue.isEmpty() -> View.GONE
      else -> View.VISIBLE
    }
  }

  private fun updateCountdownView(inputValue: String) {
    containerView.run {
      // For example, a limit of 50 with 12 characters typed shows 38, and the length filter keeps
      // typed input from pushing it below zero.
      countdownView.text = (maxAnswerSize - inputValue.length).toString()
    }
  }
}
