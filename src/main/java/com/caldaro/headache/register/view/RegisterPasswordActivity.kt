/*
 * Shows the password step of registration, with a progress bar whose values depend on whether
 * parental consent is needed. The presenter is bound to the lifecycle and supplies the view model,
 * whose action stream drives navigation: back finishes the screen, and next opens the coupon step
 * with the same consent flag. The next button's enabled state follows the view model's password
 * validity flag.
 */
package com.caldaro.headache.register.view

import android.app.Activity
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.kotlin.safe
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.ActivityRegisterPasswordBinding
import com.caldaro.headache.register.di.RegisterModule
import com.caldaro.headache.register.presenter.RegisterPasswordPresenter
import com.caldaro.headache.register.view.RegisterPasswordAction.BACK_SELECTED
import com.caldaro.headache.register.view.RegisterPasswordAction.NEXT_SELECTED
import com.caldaro.headache.register.view.RegisterPasswordAction.NONE
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.activity_register_password.*

class RegisterPasswordActivity : RegisterStepActivity<ActivityRegisterPasswordBinding>() {

    companion object {

        private const val PROGRESS = 5
        private const val PROGRESS_WITH_CONSENT = 6

        /**
         * [needsConsent] - Whether the user needs parental consent
         */
        fun open(activity: Activity, needsConsent: Boolean = false) = activity.startActivity(RegisterPasswordActivity::class, R.anim.fade_in, R.anim.fade_out) {
            // The key must match the one read in onCreate, or the flag is lost.
            putExtra("User needs parental consent", needsConsent)
        }
    }

    override val activityModules = RegisterModule()
    override val layoutId = R.layout.activity_register_password
    private val presenter by instance<RegisterPasswordPresenter>()
    private var needsConsent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindTo(presenter, lifecycle)

        // A missing bundle throws; a bundle without this key yields false, since getBoolean falls
        // back to false.
        needsConsent = intent.extras?.getBoolean("User needs parental consent") ?: throw IllegalArgumentException("Bundle is missing")
        configureViews()
    }

    private fun configureViews(){
        // The consent flow uses its own progress pair, 6 and 8, instead of 5 and 7.
        if(needsConsent){
            rpv_progress.setProgress(PROGRESS_WITH_CONSENT, 8)
        } else{
            rpv_progress.setProgress(PROGRESS, 7)
        }
    }

    override fun configureBinding(binding: ActivityRegisterPasswordBinding) {

        binding.viewModel = presenter.viewModel
        binding.listener = presenter

        // Null values are dropped, so onActionChanged only receives actual actions.
        presenter.viewModel.action
                .nonNull()
                .observe(this, ::onActionChanged)

        presenter.viewModel.isPasswordValid.addListener {
            bt_next.isEnabled = it
        }
    }

    private fun onActionChanged(action: RegisterPasswordAction) = when (action) {
        NONE -> nothing()
        BACK_SELECTED -> finish()
        // Forwards the consent flag so the coupon step stays in the same flow.
        NEXT_SELECTED -> RegisterCouponActivity.open(this, needsConsent = needsConsent)
    }.safe

}
