/*
 * Opens a URL through an ACTION_VIEW intent started from the given context, and logs the failure
 * instead of throwing when no activity can handle it.
 */
package com.caldaro.headache.common.android.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a URL (web page, mailto:...) to whichever installed app views it.
 */
object ExternalUrlIntent {

    fun open(context: Context, url: String) {
        try {
            // Only ActivityNotFoundException is caught, so any other exception from startActivity
            // reaches the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: ActivityNotFoundException) {
            // No installed app handles this kind of URL.
            exception.printStackTrace()
        }
    }
}
