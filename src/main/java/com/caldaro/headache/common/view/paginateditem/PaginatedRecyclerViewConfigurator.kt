/*
 * Sets up a vertical RecyclerView with an optional icon header and one section-content item, and
 * passes the section renderer's selections on to the listener. The lateinit adapter is created in
 * configure, so configure must run before notifyDataSetChanged or any selection. The header icon
 * comes from the delegate's drawable for the first item. The default starting page is also the
 * first item, so an empty items list throws.
 */
package com.caldaro.headache.common.view.paginateditem

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.digitalreport.view.renderer.StickyItemDecoration
import com.pedrogomez.renderers.RendererBuilder

class PaginatedRecyclerViewConfigurator<T>(
		private val delegate: Delegate<T>,
		private val listener: Listener<T>,
		private val startingPage: ObservableField<T> = ObservableField(delegate.items.first())
) {

	private lateinit var adapter: PaginatedRecyclerViewAdapter<T>

	fun configure(
			context: Context,
			recyclerView: RecyclerView
	) {
		adapter = PaginatedRecyclerViewAdapter(
				RendererBuilder<Item>()
						.bind(Item.Header::class.java, PaginatedRecyclerViewHeaderRenderer())
						.bind(Item.SectionContent::class.java, PaginatedRecyclerViewSectionContentRenderer(::onItemSelected, delegate, startingPage)),
				delegate
		)

		recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		recyclerView.adapter = adapter
		// Position 1 is the section item only when a header occupies position 0.
		recyclerView.addItemDecoration(StickyItemDecoration(recyclerView, HEADER_VIEW_POSITION) {
			it.findViewById<View>(R.id.item_layout) as View
		})
		configureRecyclerViewItems()

	}

	fun notifyDataSetChanged() {
		adapter.notifyDataSetChanged()
		// After a refresh, the header goes back to the first item's icon, not to the last selected
		// one.
		adapter.updateHeaderIcon(delegate.items.first())
	}

	/**
	 * The section renderer calls this on selection, so the header icon updates before the listener
	 * is told.
	 */
	private fun onItemSelected(selectedItem: T) {
		adapter.updateHeaderIcon(selectedItem)
		listener.onItemSelected(selectedItem)
	}

	private fun configureRecyclerViewItems() {

		with(adapter) {

			clear()

			// With no drawable for the first item, no header is added and the section item moves
			// to position 0.
			delegate.getHeaderDrawableForItem(delegate.items.first())?.let {
				add(Item.Header(it))
			}

			add(Item.SectionContent)
			notifyDataSetChanged()
		}
	}

	sealed class Item {
		object SectionContent : Item()
		data class Header(var iconDrawableRes: Int) : Item()
	}

	interface Listener<T> {
		fun onItemSelected(selectedItem: T)
		fun onItemChanged(currentItem: T)
	}

	interface Delegate<T> {
		val items: List<T>
		fun getTitleForItem(item: T): String
		fun getHeaderDrawableForItem(item: T): Int? = null
		fun bind(builder: RendererBuilder<T>): RendererBuilder<T>
	}

	companion object {
		private const val HEADER_VIEW_POSITION = 1
	}
}
