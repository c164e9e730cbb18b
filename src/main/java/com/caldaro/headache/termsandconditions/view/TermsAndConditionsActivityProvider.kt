package com.caldaro.headache.termsandconditions.view

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.testing.OpenForTesting

/**
 * Convenience methods to open [TermsAndConditionsActivity] from another features
 */
@OpenForTesting
class TermsAndConditionsActivityProvider {

    /**
     * Opens terms and conditions screen with given [tosVersion]
     */
    fun open(context: Context, tosVersion: Int) {
        context.startActivity(TermsAndConditionsActivity::class) {
            // The activity reads this back with an Int cast, so the key and type must stay
            // matched.
            putExtra(EXTRAS, tosVersion)
        }
    }

    /**
     * Opens terms and conditions [link] in browser
     */
    fun openInBrowser(context: Context, link: String) {
        // If no installed app handles the link, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    companion object {

        const val EXTRAS = "EXTRAS"
    }
}
