/*
 * RecyclerView adapter over header and section items that can change the header's icon, using the
 * delegate's drawable for a given item.
 */
package com.caldaro.headache.common.view.paginateditem

import com.caldaro.headache.common.view.paginateditem.PaginatedRecyclerViewConfigurator.Delegate
import com.caldaro.headache.common.view.paginateditem.PaginatedRecyclerViewConfigurator.Item
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class PaginatedRecyclerViewAdapter<T>(
		builder: RendererBuilder<Item>,
		private val delegate: Delegate<T>
) : RVRendererAdapter<Item>(builder) {

	private val header: Item.Header get() = getItem(HEADER_POSITION) as Item.Header

	fun updateHeaderIcon(item: T) {
		delegate.getHeaderDrawableForItem(item)?.let { iconDrawable ->
			if (getItem(HEADER_POSITION) !is Item.Header) return@let
			header.iconDrawableRes = iconDrawable
			notifyItemChanged(HEADER_POSITION)
		}
	}

	companion object {
		private const val HEADER_POSITION = 0
	}
}
