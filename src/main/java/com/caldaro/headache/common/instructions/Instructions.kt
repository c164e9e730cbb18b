/*
 * Copies the bundled raw instructions PDF into the app's private files directory, then asks
 * another app to display it. The file name comes from a string resource. The copy is exposed
 * through a FileProvider content URI with a temporary read grant, because a viewer app cannot read
 * the private directory directly. If no installed app handles the view intent, a snackbar message
 * is shown instead.
 */
package com.caldaro.headache.common.instructions

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.caldaro.headache.R
import com.caldaro.headache.common.NonFatalErrorTracker
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import java.io.File
import java.io.IOException
import kotlin.io.copyTo

object Instructions {

    @Suppress("BlockingMethodInNonBlockingContext")
    fun open(activity: Activity) {
        val file = File(activity.filesDir, activity.resources.getString(R.string.instructions))
        // Opening the output stream creates or truncates the file, so each call overwrites the
        // previous copy.
        val output = file.outputStream()

        try {
            activity.resources.openRawResource(R.raw.instructions).apply {
                copyTo(output)
                close()
            }
            output.close()
        } catch (e: IOException) {
            NonFatalErrorTracker.log(e)
        }


        val intent = Intent(Intent.ACTION_VIEW).apply {
            val authority = activity.resources.getString(R.string.file_provider_name)
            val fileUri = FileProvider.getUriForFile(activity, authority, file)
            setDataAndType(fileUri, "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            HeadacheSnackbar.make(
                parent = activity.contentView(),
                resId = R.string.no_pdf_reader
            ).present()
        }
    }
}
