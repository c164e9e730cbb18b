/*
 * Shows a question's options as a scrollable list of checkable items, for either multiple or
 * single choice. The delegate holds the answer as one string of selected option values joined by
 * ", ". selectedValues splits that string back into a list, and each pick rebuilds it. configure
 * must run before any pick, because it creates the recycler adapter. On accept, single choice
 * sends the matching option's key, while multiple choice sends the joined value string itself.
 */
package com.caldaro.headache.tracker.view.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerAdapter
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.pedrogomez.renderers.RVRendererAdapter
import kotlinx.android.extensions.LayoutContainer

class MultiAnswersQuestionOptionsAdapter(
    private val delegate: QuestionOptionsAdapter.Delegate,
    private val singleSelection: Boolean = false
) : QuestionOptionsAdapter, LayoutContainer {

    override val layoutResId: Int = R.layout.view_recycler_view_question

    override lateinit var containerView: View

    /**
     * Throws if questionDetail holds no question.
     */
    private val allowedValues get() = delegate.questionDetail.get()!!.question.options
    private val selectedValues get() = delegate.currentAnswer.get()?.text?.right?.let {
        // Splitting an empty string would yield one blank entry, which would count as a selected
        // value.
        if (it.isEmpty()) {
            emptyList()
        } else {
            it.split(ANSWER_SEPARATOR)
        }
    } ?: emptyList()

    private lateinit var adapter: RVRendererAdapter<QuestionnaireAnswerItem>

    override fun configure() {
        // Scrollable, since the options may outgrow the view; single selection is enforced by
        // rebuilding the items after each pick.
        adapter = QuestionnaireAnswerAdapter.configureRecyclerView(containerView.findViewById(R.id.recyclerView), QuestionnaireAnswerAdapter.Configuration(
            onItemSelected = ::onItemSelected,
            isScrollable = true
        ))
        containerView.findViewById<RecyclerView>(R.id.recyclerView).setBackgroundColor(containerView.context.colorWithId(R.color.bg_inputfield))
        configureMultiAnswersItems()
    }

    override fun onAnswerAccepted() {
        if (singleSelection) {
            // Sends a null key when no option value equals the answer, for example when nothing is
            // selected.
            delegate.onAnswerAccepted(allowedValues.firstOrNull() {
                it.value == (delegate.currentAnswer.get()?.text?.right ?: "")
            }?.key)
        } else {
            delegate.onAnswerAccepted(delegate.currentAnswer.get()?.text?.right)
        }
    }

    private fun onItemSelected(item: String) {
        val values = updateSelectedValues(item)
        // Filtering allowedValues keeps the stored string in option order and drops anything that
        // is not an option. For example, with options A, B, C and values [C, A], it stores "A, C".
        val updatedSelection = allowedValues.map { it.value }.filter { it in values }
        delegate.currentAnswer.set(QuestionTrackerViewModel.Answer(Either.Right(updatedSelection.joinToString(ANSWER_SEPARATOR))))
        // Only single choice rebuilds the items, so the item that was checked before appears
        // unchecked.
        if (singleSelection) {
            configureMultiAnswersItems()
        }
    }

    private fun configureMultiAnswersItems() {
        val color = delegate.questionDetail.get()?.question?.primaryColor ?: R.color.turquoise_blue
        // Clearing and re-adding every item rereads each checked state from selectedValues.
        adapter.clear()
        adapter.addAll(allowedValues.map { mapMultiSelectionItem(it, color) })
        adapter.notifyDataSetChanged()
    }

    private fun updateSelectedValues(item: String): List<String> {
        return if (singleSelection) {
            listOf(item)
        } else {
            // Toggles the tapped value. With [A] selected, tapping A gives [] and tapping B gives
            // [A, B].
            when (item in selectedValues) {
                true -> selectedValues - item
                else -> selectedValues + item
            }
        }
    }

    /**
     * The checked flag reflects the stored answer at the moment the item is built.
     */
    private fun mapMultiSelectionItem(entry: QuestionTrackerViewModel.Question.Option, color: Int) = QuestionnaireAnswerItem.MultiAnswersItem(
        entry.key,
        entry.value,
        color,
        entry.value in selectedValues,
        singleSelection
    )

    companion object {
        private const val ANSWER_SEPARATOR = ", "
    }
}
