/*
 * Gives pages a default way to show a factor's detail in one lazily created dialog. The
 * implementing class stores the dialog, and the default method fills it from the detail and shows
 * it.
 */
package com.caldaro.headache.individualmaps.view.page

import android.content.Context
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel
import com.caldaro.headache.tracker.view.AdditionalInformationDialog

interface WithAdditionalFactorInformation {

    /**
     * Supplied by the implementer, which lets the default method keep one dialog across calls.
     */
    var informationDialog: AdditionalInformationDialog?

    fun onDisplayedFactorDetailChanged(it: IndividualMapsViewModel.FactorDetail?, context: Context) {
        // A null detail does nothing and does not dismiss an open dialog.
        if (it != null) {
            if (informationDialog == null) informationDialog = AdditionalInformationDialog(context)
            informationDialog?.configure(
                AdditionalInformationDialog.Configuration(
                    it.iconUrl,
                    it.iconBackground,
                    it.category.toString(context),
                    it.name,
                    null,
                    it.description.toString(context)
                )
            )

            informationDialog?.show()
        }
    }

}
