/*
 * A base class for data-binding registration step screens that fades out when the user leaves with
 * back.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ViewDataBinding
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity

abstract class RegisterStepActivity<T : ViewDataBinding>: DataBindingActivity<T>() {

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so that the fade replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        const val MAX_PROGRESS = 7
        /**
         * This value is one more than MAX_PROGRESS.
         */
        const val MAX_PROGRESS_WITH_PARENTAL_CONSENT = 8
    }

}
