/*
 * Pager adapter that takes page titles from an optional list of names and makes the pager rebuild
 * all pages whenever it is notified of data changes.
 */
package com.caldaro.headache.common.renderers

import androidx.viewpager.widget.PagerAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.pedrogomez.renderers.VPRendererAdapter

open class UpdatableVPRendererAdapter<T>(
        builder: RendererBuilder<T>,
        private val namesList: List<String> = listOf()
) : VPRendererAdapter<T>(builder) {
    override fun getPageTitle(position: Int): CharSequence? {
        return if (namesList.isEmpty()) {
            super.getPageTitle(position)
        } else {
            // A non-empty names list needs at least one entry per page, or this index throws.
            namesList[position]
        }
    }

    // Forces the pager to recreate its pages on every data set change
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
