/*
 * Renders a section row holding a tabbed ViewPager of the delegate's items. setUpView builds a
 * RendererBuilder bound by the delegate and wraps it in a private adapter whose page titles come
 * from delegate.getTitleForItem. It then attaches that adapter, and this renderer as the page
 * change listener, to the pager. render refills the adapter from delegate.items, links the tab
 * layout to the pager, and registers a startingPage listener that jumps to the matching page.
 */
package com.caldaro.headache.common.view.paginateditem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.caldaro.headache.R
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.renderers.UpdatableVPRendererAdapter
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.viewpager.WrapContentViewPager
import com.caldaro.headache.digitalreport.view.renderer.SectionSelectorView
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_digital_report_section_content.view.sectionSelector
import kotlinx.android.synthetic.main.view_digital_report_section_content.view.viewPager

class PaginatedRecyclerViewSectionContentRenderer<T>(
    private val onItemSelected: (T) -> Unit,
    private val delegate: PaginatedRecyclerViewConfigurator.Delegate<T>,
    private val startingPage: ObservableField<T>
) : Renderer<PaginatedRecyclerViewConfigurator.Item.SectionContent>(),
    LayoutContainer,
    OnPageChangeListener {
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.view_digital_report_section_content, parent, false).also {
                containerView = it
            }
    }

    override fun hookListeners(rootView: View?) {}

    /**
     * Adapter's collection holds the same list order as delegate.items, so a page position indexes
     * both alike.
     */
    private class Adapter<T>(
        builder: RendererBuilder<T>,
        private val delegate: PaginatedRecyclerViewConfigurator.Delegate<T>
    ) : UpdatableVPRendererAdapter<T>(builder) {

        override fun getPageTitle(position: Int): CharSequence {
            return delegate.getTitleForItem(collection[position])
        }
    }

    companion object {
        /**
         * The ViewPager keeps this many pages alive on each side of the current one.
         */
        private const val NUMBER_OF_PAGES_PRELOADED = 4

        /**
         * Computed once, when the companion object is first used, by converting 4 dp to pixels.
         */
        private val ELEVATION = 4.dpToPx().toFloat()
    }

    /**
     * Created in setUpView, so render and configureAdapter throw if they run before it.
     */
    private lateinit var adapter: Adapter<T>

    override fun render() {
        // The adapter is cleared and refilled on every render, so the pager always shows the
        // delegate's current items.
        configureAdapter()
        containerView.sectionSelector.setCompatElevation(ELEVATION)
        containerView.sectionSelector.tabLayout
            .setupWithViewPager(containerView.viewPager)
        startingPage.addListener { configureStartingPage() }
    }

    override fun setUpView(rootView: View?) {
        val builder = RendererBuilder<T>().also { delegate.bind(it) }
        adapter = Adapter(builder, delegate)
        containerView.viewPager.apply {
            offscreenPageLimit = NUMBER_OF_PAGES_PRELOADED
            addOnPageChangeListener(this@PaginatedRecyclerViewSectionContentRenderer)
            setAdapter(this@PaginatedRecyclerViewSectionContentRenderer.adapter)
        }
    }

    /**
     * notifyDataSetChanged must follow the clear and addAll so the pager rebuilds its pages and
     * the tabs re-read titles.
     */
    private fun configureAdapter() {
        adapter.clear()
        adapter.addAll(delegate.items)
        adapter.notifyDataSetChanged()
    }

    /**
     * A null startingPage does nothing, and the index is found by equals through indexOf.
     */
    private fun configureStartingPage() {
        startingPage.get()?.also {
            // false turns off smooth scrolling, so the pager jumps straight to the page.
            containerView.viewPager.setCurrentItem(delegate.items.indexOf(it), false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        containerView.viewPager.requestLayout()
        // position maps to delegate.items directly, because configureAdapter loads that same list
        // in the same order.
        onItemSelected(delegate.items[position])
    }
}
