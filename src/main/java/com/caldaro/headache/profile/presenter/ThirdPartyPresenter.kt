/*
 * Holds a ThirdPartyViewModel and reports back navigation by force-setting its isGoingBack flag.
 * It keeps no other state.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.profile.view.ThirdPartyViewModel
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class ThirdPartyPresenter : BackSelectedListener {

    val viewModel: ThirdPartyViewModel = ThirdPartyViewModel()

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }
}
