/*
 * Builds the question options only once a view has a real size. When a layout pass reports nonzero
 * width and height, the listener unregisters itself and creates and inflates the fragment's
 * options adapter if there is none yet. It then configures the adapter and notifies the presenter.
 */
package com.caldaro.headache.tracker.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.caldaro.headache.R
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.Question
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter

internal class AfterMeasuredLayoutListener(
        private val view: View,
        private val fragment: QuestionTrackerFragment,
        private val question: Question
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Passes that leave either dimension at zero do nothing and keep the listener registered,
        // so it waits for the next pass.
        if ((view.measuredWidth > 0 && view.measuredHeight > 0)) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            /* The options adapter is created only once the view has been measured. */
            if (fragment.adapter == null) {
                with (fragment.adapterFactory) {
                    // The presenter is cast to both adapter roles, so a presenter lacking either
                    // interface throws ClassCastException here.
                    fragment.adapter = create(
                            question = question,
                            delegate = (fragment.presenter as QuestionOptionsAdapter.Delegate),
                            strategy = (fragment.presenter as QuestionOptionsAdapter.Strategy),
                            day = fragment.presenter.day,
                            time = fragment.time,
                            fragmentManager = fragment.childFragmentManager
                    )
                    fragment.adapter?.inflateView(
                            layoutInflater = fragment.layoutInflater,
                            root = fragment.view!!.findViewById<FrameLayout>(R.id.questionOptionsRootView)
                    )
                }
            }

            // Configuration and the presenter callback also run when an existing adapter was kept
            // rather than created.
            fragment.adapter?.configure()
            fragment.presenter.onAdapterCreated()
        }
    }
}
