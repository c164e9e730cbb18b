/*
 * Shows a day's answers as a vertical RecyclerView list, with optional log buttons for factors and
 * headache above the answer rows. setUpView finds the list and builds an adapter that maps each
 * item type to its own renderer. render then clears that adapter and refills it from the bound
 * content.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.drawableWithId
import com.caldaro.headache.diary.presenter.DiaryListener
import com.caldaro.headache.diary.view.DayItem
import com.caldaro.headache.diary.view.LogActionStatus
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder

class RecordsPageRenderer(private val listener: DiaryListener) :
    Renderer<DayItem.Answers>() {

    /**
     * Each pair holds the not-selected and selected look for one log button; both pairs are built
     * once and reused on every render.
     */
    private val factorsConfigurations = LogViewsConfigurations(
        LogViewsConfiguration.NotSelectedFactors,
        LogViewsConfiguration.SelectedFactors
    )

    private val headacheConfigurations = LogViewsConfigurations(
        LogViewsConfiguration.NotSelectedHeadache,
        LogViewsConfiguration.SelectedHeadache
    )

    private lateinit var answersView: RecyclerView
    private lateinit var answersAdapter: RVRendererAdapter<EditableDayItem>

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.view_diary_editable_day_page, parent, false)

    /**
     * answersAdapter is created only here, so render needs setUpView to have run with a non-null
     * root view; a null root leaves it uninitialized.
     */
    override fun setUpView(rootView: View?) {
        rootView?.let { view ->
            answersView = view.findViewById(R.id.rv_factors)
            setUpFactorsView()
        }
    }

    override fun hookListeners(rootView: View?) {}

    /**
     * Rows keep a fixed order: the factors button, then the headache button, then the answers. A
     * button whose status is NotApplicable is left out, so two buttons plus three answers give
     * five rows.
     */
    override fun render() {
        answersAdapter.clear()

        if (content.logFactorsStatus != LogActionStatus.NotApplicable) {
            val item = EditableDayItem.LogButton(
                content.logFactorsStatus,
                factorsConfigurations,
                EditableDayItem.LogButton.Type.Factors
            )
            answersAdapter.add(item)
        }

        if (content.logHeadacheStatus != LogActionStatus.NotApplicable) {
            val item = EditableDayItem.LogButton(
                content.logHeadacheStatus,
                headacheConfigurations,
                EditableDayItem.LogButton.Type.Headache
            )
            answersAdapter.add(item)
        }
        val items = content.answerItems.map { EditableDayItem.Answer(it) }

        answersAdapter.addAll(items)

        answersAdapter.notifyDataSetChanged()
    }

    private fun setUpFactorsView() {
        val builder = RendererBuilder<EditableDayItem>()
            .bind(
                EditableDayItem.LogButton::class.java,
                LogButtonRenderer(listener)
            )
            .bind(
                EditableDayItem.Answer::class.java,
                AnswerItemRenderer()
            )

        answersAdapter = RVRendererAdapter(builder)
        answersView.adapter = answersAdapter

        // The non-null assertion throws if the divider drawable cannot be resolved.
        val dividerDrawable = context.drawableWithId(R.drawable.daily_diary_factor_divider)!!
        answersView.addItemDecoration(
            EditableDayItemDecorator(
                dividerDrawable
            )
        )
        answersView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

}
