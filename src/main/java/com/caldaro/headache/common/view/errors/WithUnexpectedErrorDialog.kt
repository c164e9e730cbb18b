/*
 * Provides an unexpected-error dialog for activities and fragments, with its right button bound to
 * onRetry. Fragment calls go to the host activity, which builds and shows the dialog.
 */
package com.caldaro.headache.common.view.errors

import android.app.Activity

import androidx.fragment.app.Fragment

import com.caldaro.headache.R
import com.caldaro.headache.common.view.dialog.SimpleCaldaroDialog

interface WithUnexpectedErrorDialog {
    fun Fragment.showUnexpectedError(subtitle: String? = null, onRetry: () -> Unit) {
        // No dialog appears while the fragment is detached from an activity.
        activity?.showUnexpectedError(subtitle, onRetry)
    }

    fun Activity.showUnexpectedError(subtitle: String? = null, onRetry: () -> Unit) {
        if (isFinishing) return
        SimpleCaldaroDialog(
            context = this,
            config = SimpleCaldaroDialog.Config(
                imageResourceId = R.drawable.unexpected_error,
                title = getString(R.string.unexpected_error_dialog_title),
                subtitle = subtitle
                    ?: getString(R.string.unexpected_error_dialog_subtitle),
                rightButtonText = getString(R.string.unexpected_error_dialog_retry_button)
            ),
            onRightButtonClick = onRetry
        ).show()
    }
}
