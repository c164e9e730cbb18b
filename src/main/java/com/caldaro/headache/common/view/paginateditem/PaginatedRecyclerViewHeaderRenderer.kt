/*
 * Renders the header row of a paginated list by inflating the header layout, keeping it as the
 * LayoutContainer root, and on each render setting the icon image from the bound Header item's
 * iconDrawableRes.
 */
package com.caldaro.headache.common.view.paginateditem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.drawableWithId
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_digital_report_header.view.iconView

class PaginatedRecyclerViewHeaderRenderer :
    Renderer<PaginatedRecyclerViewConfigurator.Item.Header>(),
    LayoutContainer {
    override lateinit var containerView: View

    /**
     * containerView must be assigned here, before render runs, because the lateinit property
     * throws if iconView is looked up first.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.view_digital_report_header, parent, false).also {
                containerView = it
            }
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {}

    override fun render() {
        containerView.iconView.setImageDrawable(context.drawableWithId(content.iconDrawableRes))
    }
}
