/*
 * Shows the legal notice screen, with layout data binding driven by an injected presenter, and
 * records the visit through an injected stats tracker. onCreate ties the presenter to the activity
 * lifecycle and tracks the screen opening. configureBinding hands the presenter's view model to
 * the layout, sets the presenter as the binding listener and subscribes to two view model outputs:
 * a change to the action opens the matching screen, and a true isGoingBack closes the activity.
 */
package com.caldaro.headache.profile.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.caldaro.headache.R
import com.caldaro.headache.common.instructions.Instructions
import com.caldaro.headache.common.kotlin.getSafe
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityLegalNoticeBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.presenter.LegalNoticeListener
import com.caldaro.headache.profile.presenter.LegalNoticePresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class LegalNoticeActivity : DataBindingActivity<ActivityLegalNoticeBinding>(), SnackbarOwner {
    companion object {
        fun open(context: Context) = context.startActivity(LegalNoticeActivity::class)
    }

    private val tracker: ProfileStatsTracker by instance()
    private val presenter: LegalNoticePresenter by instance()

    override var snackbar: HeadacheSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.bindTo(lifecycle)
        tracker.trackOpenLegalNoticeScreen()
    }

    override fun configureBinding(binding: ActivityLegalNoticeBinding) {
        val viewModel = presenter.viewModel
        binding.viewModel = viewModel
        // NONE leads to no navigation in openScreen, so only INSTRUCTIONS_SELECTED produces a
        // visible effect from this listener.
        presenter.viewModel.action.addListener { openScreen(it) }
        binding.listener = presenter
        // nonNull filters out null values, so onIsGoingBackChanged only sees real booleans; false
        // is ignored and true finishes the activity.
        viewModel.isGoingBack.nonNull().observe(this) { onIsGoingBackChanged(it) }
    }

    private fun onIsGoingBackChanged(isGoingBack: Boolean) {
        if (isGoingBack) finish()
    }

    /**
     * The when is used as an expression, so Kotlin requires it to cover every LegalNoticeStatus
     * value, and any new value needs a branch here.
     */
    private fun openScreen(status: LegalNoticeStatus) = when (status) {
        LegalNoticeStatus.NONE -> nothing()
        LegalNoticeStatus.INSTRUCTIONS_SELECTED -> Instructions.open(this)
    }.getSafe()

    override val activityModules = ProfileModule()
    override val layoutId = R.layout.activity_legal_notice
}
