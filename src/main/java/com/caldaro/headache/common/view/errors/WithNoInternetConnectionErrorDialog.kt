/*
 * Provides a mixin for activities and fragments that shows a no-connection dialog, with the
 * caller's retry callback bound to the right button; the Fragment version passes the call to its
 * host activity.
 */
package com.caldaro.headache.common.view.errors

import android.app.Activity

import androidx.fragment.app.Fragment

import com.caldaro.headache.R
import com.caldaro.headache.common.view.dialog.SimpleCaldaroDialog

interface WithNoInternetConnectionErrorDialog {
    fun Fragment.showNoInternetConnection(onRetry: () -> Unit) {
        // If the fragment has no activity, nothing is shown.
        activity?.showNoInternetConnectionError(onRetry)
    }

    fun Activity.showNoInternetConnectionError(onRetry: () -> Unit) {
        // Once the activity is finishing, no dialog is built.
        if (isFinishing) return
        SimpleCaldaroDialog(
            context = this,
            config = SimpleCaldaroDialog.Config(
                imageResourceId = R.drawable.no_connection,
                title = getString(R.string.no_internet_connection_dialog_title),
                subtitle = getString(R.string.no_internet_connection_dialog_subtitle),
                rightButtonText = getString(R.string.no_internet_connection_dialog_retry_button)
            ),
            onRightButtonClick = onRetry
        ).show()
    }
}
