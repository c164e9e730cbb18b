/*
 * Shows a screen of third-party library credits. On creation it records an open event and turns
 * each library's text view into a link built from the text it already shows. The binding gets the
 * presenter as its back listener and the presenter's view model, and the activity closes itself
 * once that view model's isGoingBack emits true. All snackbar calls pass straight through to
 * SnackbarOwner's own implementations.
 */
package com.caldaro.headache.profile.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.caldaro.headache.R
import com.caldaro.headache.common.android.linkify
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityThirdPartyBinding
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.presenter.ThirdPartyPresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_third_party.*

class ThirdPartyActivity : DataBindingActivity<ActivityThirdPartyBinding>(), SnackbarOwner {
    // The snackbar currently shown through SnackbarOwner, or null when none is showing.
    override var snackbar: HeadacheSnackbar? = null

    // Kodein module added for this activity's dependency lookups.
    override val activityModules: Kodein.Module = ProfileModule()

    override val layoutId = R.layout.activity_third_party

    // Looked up through Kodein when first read rather than at construction.
    private val tracker: ProfileStatsTracker by instance()
    private val presenter: ThirdPartyPresenter by instance()

    // Each snackbar override forwards its arguments unchanged to SnackbarOwner's implementation.
    override fun showError(parent: ViewGroup, @StringRes messageRes: Int) =
        super<SnackbarOwner>.showError(parent, messageRes)

    override fun showError(parent: ViewGroup, message: String) {
        super<SnackbarOwner>.showError(parent, message)
    }

    override fun showSuccess(parent: ViewGroup, @StringRes messageRes: Int) =
        super<SnackbarOwner>.showSuccess(parent, messageRes)

    override fun showSuccess(parent: ViewGroup, message: String) {
        super<SnackbarOwner>.showSuccess(parent, message)
    }

    override fun showWithAction(
        context: Context,
        parent: ViewGroup,
        @StringRes messageRes: Int,
        @StringRes actionTextRes: Int,
        onClick: () -> Unit
    ) = super<SnackbarOwner>.showWithAction(context, parent, messageRes, actionTextRes, onClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs again when the activity is recreated, so a recreated screen is tracked as
        // another open.
        tracker.trackOpenThirdPartyScreen()

        // Each view is linked using the text it already shows, so the layout text must be the link
        // target itself.
        tvAndroidsvg.linkify(tvAndroidsvg.text.toString())
        tvCommonsio.linkify(tvCommonsio.text.toString())
        tvDexter.linkify(tvDexter.text.toString())
        tvDuktape.linkify(tvDuktape.text.toString())
        tvFirebase.linkify(tvFirebase.text.toString())
        tvGlide.linkify(tvGlide.text.toString())
        tvJoda.linkify(tvJoda.text.toString())
        tvKodein.linkify(tvKodein.text.toString())
        tvKotlinkoi.linkify(tvKotlinkoi.text.toString())
        tvKotlinkx.linkify(tvKotlinkx.text.toString())
        tvOkhttp.linkify(tvOkhttp.text.toString())
        tvRenderers.linkify(tvRenderers.text.toString())
        tvRetrofit.linkify(tvRetrofit.text.toString())
        tvWeakdelegate.linkify(tvWeakdelegate.text.toString())
        tvAndroidJob.linkify(tvAndroidJob.text.toString())
    }

    override fun configureBinding(binding: ActivityThirdPartyBinding) {
        // The presenter both handles back clicks and supplies the view model the layout binds to.
        binding.backListener = presenter
        val viewModel = presenter.viewModel
        binding.viewModel = viewModel

        // nonNull skips null values, and observing with this activity ties the subscription to its
        // lifecycle.
        viewModel.isGoingBack.nonNull().observe(this) { onIsGoingBackChanged(it) }
    }

    private fun onIsGoingBackChanged(goingBack: Boolean) {
        // A false value is ignored, so only true closes the screen.
        if (goingBack) finish()
    }

    companion object {
        /**
         * Starts this screen from any given context.
         */
        fun open(context: Context) {
            context.startActivity(ThirdPartyActivity::class)
        }
    }
}
