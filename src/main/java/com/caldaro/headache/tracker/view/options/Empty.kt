/*
 * Stands in for a question with no options: it inflates a bare View rather than a layout resource,
 * reports layout id 0, and does nothing on configure or on answer acceptance.
 */
package com.caldaro.headache.tracker.view.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldaro.headache.common.kotlin.nothing

internal class Empty : QuestionOptionsAdapter {

    override lateinit var containerView: View

    override fun inflateView(layoutInflater: LayoutInflater, root: ViewGroup) = View(root.context)

    override val layoutResId: Int
        get() = 0

    override fun configure() {
        nothing()
    }

    override fun onAnswerAccepted() {
        nothing()
    }
}
