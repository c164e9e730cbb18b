/*
 * Shows a question's fixed options as a one-column list, marks the option that matches the current
 * answer, and sends that option's key to the delegate whenever the answer changes. Picking a row
 * writes its value into delegate.currentAnswer. The listener added at construction then accepts
 * the value and rebuilds the list. configure must run before the first answer change because the
 * list adapter is created there.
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

open class EnumQuestionOptionsAdapter(private val delegate: QuestionOptionsAdapter.Delegate)
    : QuestionOptionsAdapter, LayoutContainer {

    override val layoutResId = R.layout.view_recycler_view_question
    override lateinit var containerView: View

    private lateinit var adapter: RVRendererAdapter<QuestionnaireAnswerItem>

    init { delegate.currentAnswer.addListener { onAnswerChanged() } }

    override fun configure() {
        val allowedValues = getAllowedValues()
        // Rows split the container's height evenly, so 4 options in a 600-pixel container get 150
        // each. The container must already be measured, because a height of 0 gives rows of height
        // 0.
        adapter = QuestionnaireAnswerAdapter.configureRecyclerView(
            containerView.findViewById(R.id.recyclerView),
            QuestionnaireAnswerAdapter.Configuration(
                rowHeight = containerView.height / allowedValues.size,
                onItemSelected = ::onItemSelected
            )
        )
        configureEnumItems()
    }

    override fun onAnswerAccepted() {
        acceptCurrentAnswer()
    }

    private fun onAnswerChanged() {
        acceptCurrentAnswer()
        configureEnumItems()
    }

    private fun acceptCurrentAnswer() {
        if (getCurrentAnswer() != null) {
            // Each option pairs a key with a displayed value. The answer holds the value, so the
            // value is looked up and its key is what gets accepted. If nothing matches, nothing is
            // reported.
            getAllowedValues().firstOrNull { it.value == getCurrentAnswer() }
                ?.key?.let(delegate::onAnswerAccepted)
        }
    }

    private fun onItemSelected(item: String) {
        delegate.currentAnswer.set(QuestionTrackerViewModel.Answer(Either.Right(item)))
    }

    private fun configureEnumItems() {
        adapter.clear()
        adapter.addAll(getAllowedValues().mapIndexed { index, option -> mapStringItem(index, option.value) })
        adapter.notifyDataSetChanged()
    }

    /**
     * With three options, only indexes 0 and 1 get a separator. The colour falls back to
     * grey_purple when there is no question detail.
     */
    private fun mapStringItem(index: Int, value: String) = QuestionnaireAnswerItem.StringItem(
        value = value,
        isSelected = value == getCurrentAnswer(),
        selectedColor = delegate.questionDetail.get()?.question?.primaryColor
            ?: R.color.grey_purple,
        shouldShowSeparator = index != getAllowedValues().size - 1 // All but last.
    )

    private fun getAllowedValues() =
        delegate.questionDetail.get()!!.question.options

    private fun getCurrentAnswer(): String? =
        delegate.currentAnswer.get()?.text?.right
}
