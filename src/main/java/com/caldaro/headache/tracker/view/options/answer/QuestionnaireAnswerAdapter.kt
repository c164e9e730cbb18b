/*
 * Builds a renderer-based adapter for questionnaire answer items and attaches it, with a grid
 * layout manager, to a given RecyclerView. configureRecyclerView maps each QuestionnaireAnswerItem
 * subtype to one renderer, handing that renderer only the Configuration values it takes, such as
 * row height, callbacks, the read-only flag or the answer list. The caller gets the installed
 * adapter back and fills it with items itself.
 */
package com.caldaro.headache.tracker.view.options.answer

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.common.view.recyclerview.NonScrollableGridLayoutManager
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

object QuestionnaireAnswerAdapter {

    /**
     * With every default, the list shows one column, row height 0, no-op callbacks and no
     * scrolling. Callbacks are routed by item type: onItemSelected goes to several renderers,
     * onItemDelete only to the single-intervention renderer, onItemInput only to its input
     * renderer, onLinkSelected only to the link renderer, and answerItems only to the treatment
     * renderer.
     */
    data class Configuration(val rowHeight: Int = 0,
                             val numberOfColumns: Int = 1,
                             val onItemSelected: (String) -> Unit = {},
                             val onItemInput: (String) -> Unit = {},
                             val onItemDelete: (String) -> Unit = {},
                             val onLinkSelected: () -> Unit = {},
                             val isReadOnly: Boolean = false,
                             val isScrollable: Boolean = false,
                             val answerItems: List<QuestionnaireAnswerItem> = listOf())

    fun configureRecyclerView(recyclerView: RecyclerView, config: Configuration): RVRendererAdapter<QuestionnaireAnswerItem> {
        // Renderers are chosen by each item's runtime class, so a new QuestionnaireAnswerItem
        // subtype needs its own bind call here to be displayed.
        val prototypes = RendererBuilder<QuestionnaireAnswerItem>()
                .bind(QuestionnaireAnswerItem.EmptyItem::class.java, QuestionnaireAnswerItemEmptyRenderer())
                .bind(QuestionnaireAnswerItem.IntegerItem::class.java, QuestionnaireAnswerItemIntegerRenderer(config.rowHeight, config.onItemSelected))
                .bind(QuestionnaireAnswerItem.StringItem::class.java, QuestionnaireAnswerItemStringRenderer(config.rowHeight, config.onItemSelected))
                .bind(QuestionnaireAnswerItem.SubquestionItem::class.java, QuestionnaireAnswerItemSubquestionRenderer(config.rowHeight, config.onItemSelected, config.isReadOnly))
                .bind(QuestionnaireAnswerItem.MultiAnswersItem::class.java, QuestionnaireAnswerItemMultiSelectionRenderer(config.onItemSelected))
                .bind(QuestionnaireAnswerItem.MedicationItem::class.java, QuestionnaireAnswerItemTreatmentRenderer(config.answerItems, onItemSelected = config.onItemSelected))
                .bind(QuestionnaireAnswerItem.MedicationSectionItem::class.java, QuestionnaireAnswerItemSectionRenderer())
                .bind(QuestionnaireAnswerItem.StringListItem::class.java, QuestionnaireAnswerItemStringListItemRenderer())
                .bind(QuestionnaireAnswerItem.NewStringListItem::class.java, QuestionnaireAnswerItemNewStringListItemRenderer(config.onItemSelected))
                .bind(QuestionnaireAnswerItem.LinkItem::class.java, QuestionnaireAnswerItemLinkRenderer(config.onLinkSelected))
                .bind(QuestionnaireAnswerItem.NoMedicationsItem::class.java, QuestionnaireAnswerItemNoMedicationsRenderer())
                .bind(QuestionnaireAnswerItem.SingleInterventionItem::class.java, QuestionnaireAnswerItemSingleInterventionRenderer(config.onItemDelete))
                .bind(QuestionnaireAnswerItem.SingleInterventionInputItem::class.java, QuestionnaireAnswerItemSingleInterventionInputRenderer(config.onItemInput))

        // The adapter starts empty; content arrives only through the returned reference.
        val adapter = RVRendererAdapter(prototypes)
        recyclerView.layoutManager =  QuestionnaireAnswerAdapter.getGridLayoutManager(recyclerView, config.numberOfColumns, config.isScrollable)
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * The column count is passed straight through in both branches, and isScrollable decides the
     * class alone: true gives a standard GridLayoutManager, false gives
     * NonScrollableGridLayoutManager.
     */
    private fun getGridLayoutManager(recyclerView: RecyclerView, numberOfColumns: Int, isScrollable: Boolean): RecyclerView.LayoutManager = when (isScrollable) {
        true -> GridLayoutManager(recyclerView.context, numberOfColumns)
        false -> NonScrollableGridLayoutManager(recyclerView.context, numberOfColumns)
    }

}
