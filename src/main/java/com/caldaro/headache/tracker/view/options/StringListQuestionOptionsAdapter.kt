/*
 * Edits a free-text list answer by showing the entries already given, followed by a trailing row
 * for entering a new one. Each added entry is appended to the JSON array held in
 * delegate.currentAnswer, after which the whole list is rebuilt from that answer. configure must
 * run after inflateView, because it looks up the RecyclerView in containerView and assigns the
 * adapter used by every later rebuild.
 */
package com.caldaro.headache.tracker.view.options

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.recyclerview.smoothScrollToEnd
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerAdapter
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.RVRendererAdapter

class StringListQuestionOptionsAdapter(private val delegate: QuestionOptionsAdapter.Delegate) :
        QuestionOptionsAdapter {
    /**
     * Assigned in configure; configureItems uses it, so nothing may rebuild the list before
     * configure.
     */
    private lateinit var adapter: RVRendererAdapter<QuestionnaireAnswerItem>
    override val layoutResId = R.layout.view_string_list_question
    override lateinit var containerView: View
    /**
     * Falls back to an empty hint when there is no detail or model yet.
     */
    private val newStringListItemHint get() = delegate.questionDetail.get()?.model?.hintText ?: ""
    // Answer is stored as a JSON array of strings
    private fun getSelectedOptions() =
            (delegate.currentAnswer.get() ?: delegate.questionDetail.get()?.answer)?.let { answer ->
                answer.text.right
                    ?.let { if (it.isEmpty()) emptyList() else Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
            } ?: emptyList()

    companion object {
        // Row height in dp
        private const val HEIGHT = 60
    }

    /**
     * The adapter is stored before configureItems runs, because configureItems reads it.
     */
    override fun configure() {
        QuestionnaireAnswerAdapter.configureRecyclerView(containerView.findViewById(R.id.recyclerView),
                QuestionnaireAnswerAdapter.Configuration(HEIGHT.dpToPx(), onItemSelected = this::onItemAdded,
                isScrollable = true))
                .run { adapter = this }
        configureItems()
    }
    /**
     * Sends the JSON of the pending answer; this is null if nothing was added in this session,
     * even when a stored answer exists.
     */
    override fun onAnswerAccepted() {
        delegate.onAnswerAccepted(delegate.currentAnswer.get()?.text?.right)
    }

    /**
     * Empty input is ignored, and duplicates are kept. The list is read from the pending answer,
     * or from the stored answer if there is no pending one, then extended. For example, ["a"] plus
     * "b" is saved as ["a","b"].
     */
    private fun onItemAdded(item: String) {
        if (item.isEmpty()) return
        QuestionTrackerViewModel.Answer(getSelectedOptions()
                .plus(item)
                .let { Gson().toJson(it) }
                .let { Either.Right(it) })
                .run { delegate.currentAnswer.set(this) }
        // Rebuilds the list so that the new entry appears above the input row.
        configureItems()
    }

    /**
     * Always rebuilds the whole list, so the entry row stays last and there is exactly one of it.
     */
    private fun configureItems() {
        adapter.clear()
        adapter.addAll(getSelectedOptions().map { QuestionnaireAnswerItem.StringListItem(it) })
        adapter.add(QuestionnaireAnswerItem.NewStringListItem(newStringListItemHint))
        adapter.notifyDataSetChanged()
        // Scroll once the updated list has been laid out
        Handler().post {
            // Scrolls to the end so that the entry row stays visible as the list grows.
            containerView.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToEnd()
        }
    }
}
