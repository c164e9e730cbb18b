/*
 * Shows a question's subquestions as a three-column grid of tiles, each with that subquestion's
 * answer formatted as text. configure builds the renderer adapter only on its first call, passing
 * it the row height, the read-only flag and a selection callback that goes to the delegate. Every
 * call then rebuilds the items from the delegate's current question detail. Accepting the answer
 * sends the current answer's right text, not anything read from the grid.
 */
package com.caldaro.headache.tracker.view.options

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerAdapter
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.RVRendererAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_recycler_view_question.view.*

open class SubquestionsQuestionOptionsAdapter(internal val delegate: QuestionOptionsAdapter.Delegate) :
  QuestionOptionsAdapter, LayoutContainer {
  companion object {
    private const val NUMBER_OF_COLUMNS = 3
    private const val ROW_HEIGHT_IN_DPS = 162
  }

  override val layoutResId = R.layout.view_recycler_view_question
  override lateinit var containerView: View

  private val question: QuestionTrackerViewModel.Question? get() = delegate.questionDetail.get()?.question
  // Recomputed on every access from the delegate's pairs of subquestion and answer, so each refill
  // reflects the latest answers; it throws if there is no question.
  private val subquestions: List<QuestionnaireAnswerItem.SubquestionItem>
    get() = question!!.subquestions.map { mapSubquestionItem(it.first, it.second) }
  private lateinit var adapter: RVRendererAdapter<QuestionnaireAnswerItem>

  override fun configure() {
    // A missing question is treated as editable.
    val readOnly = question?.isReadOnly ?: false
    // Later calls reuse the existing adapter, so the read-only flag and callback set on the first
    // call stay in force.
    if (!this::adapter.isInitialized)
      containerView.recyclerView.run {
        this@SubquestionsQuestionOptionsAdapter.adapter = QuestionnaireAnswerAdapter.configureRecyclerView(
          this,
          QuestionnaireAnswerAdapter.Configuration(
            rowHeight = ROW_HEIGHT_IN_DPS.dpToPx(),
            numberOfColumns = NUMBER_OF_COLUMNS,
            onItemSelected = { delegate.onSubquestionSelected(it) },
            isReadOnly = readOnly
          )
        )
      }
    configureSubquestionItems()
  }

  override fun onAnswerAccepted() = delegate.onAnswerAccepted(delegate.currentAnswer.get()?.text?.right)

  private fun configureSubquestionItems() {
    // Replaces the whole list and redraws every row rather than diffing items.
    with(adapter) {
      clear()
      addAll(subquestions)
      notifyDataSetChanged()
    }
  }

  private fun mapSubquestionItem(question: QuestionTrackerViewModel.Question, answer: QuestionTrackerViewModel.Answer?) =
    QuestionnaireAnswerItem.SubquestionItem(
      id = question.id,
      name = question.name,
      iconUrl = question.bigIconUri,
      answer = mapAnswer(answer, question),
      answeredSubquestionDrawableResId = R.drawable.background_circle_turquoise_blue
    )

  // The order of the checks matters: a Boolean answer of yes shows the localized yes string; other
  // Boolean answers fall through. Missing or empty text gives null, and a Duration is formatted by
  // AnswersValueMap. Anything else gets its units appended.
  private fun mapAnswer(answer: QuestionTrackerViewModel.Answer?, question: QuestionTrackerViewModel.Question): String? {
    return when {
      question.answerValueType == Question.AnswerValueType.Boolean && answer?.text?.left == R.string.diary_answer_yes ->
        containerView.resources.getString(answer?.text?.left!!)
      answer?.text?.right.isNullOrEmpty() -> null
      question.answerValueType == Question.AnswerValueType.Duration -> AnswersValueMap.mapDuration(answer?.text?.right!!)
      else -> mapUnits(answer, question)
    }
  }

  // Only reached when the right text is non-empty. For example, "2" with units "pills" gives "2
  // pills", and with no units just "2".
  private fun mapUnits(answer: QuestionTrackerViewModel.Answer?, question: QuestionTrackerViewModel.Question) =
    answer?.text?.right + if (question.units == null) "" else " ${question.units}"

}
