/*
 * Displays an active coupon and lets the user ask support to uncouple from the clinician. onCreate
 * copies the launch flag from open() into CouponActivePresenter, and the presenter's viewModel is
 * bound to the layout with the presenter as click listener. Two LiveData booleans on that
 * viewModel drive effects: isGoingBack finishes the screen and isUncouplingData opens a mail
 * draft. The flag also changes where finish leads, sending the user to the daily diary when it is
 * set.
 */
package com.caldaro.headache.profile.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityCouponActiveBinding
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.profile.presenter.CouponActivePresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class CouponActiveActivity : DataBindingActivity<ActivityCouponActiveBinding>(),
        SnackbarOwner  {

    override var snackbar: HeadacheSnackbar? = null

    override val activityModules: Kodein.Module = ProfileModule()

    override val layoutId = R.layout.activity_coupon_active

    private val presenter: CouponActivePresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent, missing extras or a missing key all yield false.
        presenter.resetUIAfterPressingBack =
                intent?.extras?.getBoolean(RESET_UI_AFTER_PRESSING_BACK) ?: false
        presenter.bindTo(lifecycle)
        configureViews()
        // When launched with the flag, a snackbar with code_applied_message is shown on the
        // content view.
        if (presenter.resetUIAfterPressingBack) {
            showSuccess(contentView(), R.string.code_applied_message)
        }
    }

    override fun configureBinding(binding: ActivityCouponActiveBinding) {
        binding.viewModel = presenter.viewModel
        binding.listener = presenter

        // nonNull drops null emissions, and only a true value acts while false is ignored.
        presenter.viewModel.isGoingBack.nonNull().observe(this) {
            it?.let { onIsGoingBackChanged(it) }
        }
        presenter.viewModel.isUncouplingData.nonNull().observe(this) {
            it?.let { onIsUncouplingData(it) }
        }
    }

    /**
     * Effect function of [CouponActiveViewModel.isUncouplingData],
     * opens a mail to support asking to uncouple from the clinician.
     */
    private fun onIsUncouplingData(isUncouplingData: Boolean) {
        if (isUncouplingData) {
            openMailto()
        }
    }

    private fun openMailto() {
        // Opens a mail draft with a fixed recipient and a URL-encoded subject through ACTION_VIEW.
        Intent("android.intent.action.VIEW").apply {
            data = Uri.parse("mailto:support@mail.example?subject=Uncouple%20from%20clinician")
            startActivity(this)
        }
    }

    private fun configureViews() {
        findViewById<TextView>(R.id.code_from_clinician_unlink).onClick {
            presenter.onUncoupleData()
        }
    }

    private fun onIsGoingBackChanged(isGoingBack: Boolean) {
        if (isGoingBack) {
            this.finish()
        }
    }

    override fun finish() {
        // With the flag set, super.finish is not called, so MainActivity opens on DAILY_DIARY
        // instead of this activity finishing itself.
        if (presenter.resetUIAfterPressingBack) {
            MainActivity.open(this, Drawer.Content.DAILY_DIARY)
        } else {
            super.finish()
        }
    }

    companion object {
        /**
         * Extra key shared by open() for writing and onCreate for reading.
         */
        private const val RESET_UI_AFTER_PRESSING_BACK = "Reset UI after pressing back"
        fun open(context: Context,
                 resetUIAfterPressingBack: Boolean) =
                context.startActivity(CouponActiveActivity::class) {
                    putExtra(RESET_UI_AFTER_PRESSING_BACK, resetUIAfterPressingBack)
                }
    }
}
