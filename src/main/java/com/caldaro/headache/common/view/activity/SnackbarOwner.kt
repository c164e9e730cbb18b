/*
 * Mixin for screens that show snackbars, keeping the current HeadacheSnackbar in the snackbar
 * property the implementer supplies. Each showError and showSuccess overload dismisses the stored
 * one before presenting and storing a new one, so only one tracked snackbar stays visible.
 * showWithAction instead builds a plain Material Snackbar, styles its text and action, and never
 * stores it.
 */
package com.caldaro.headache.common.view.activity

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.google.android.material.snackbar.Snackbar

interface SnackbarOwner {

    var snackbar: HeadacheSnackbar?

    fun showError(parent: ViewGroup, @StringRes messageResId: Int) {
        // Dismissing first keeps the old snackbar from staying on screen once its reference is
        // replaced.
        snackbar?.dismiss()
        snackbar = HeadacheSnackbar.make(parent, messageResId).present()
    }

    fun showError(parent: ViewGroup, message: String) {
        snackbar?.dismiss()
        snackbar = HeadacheSnackbar.make(parent, message).present()
    }

    fun showSuccess(parent: ViewGroup, @StringRes messageResId: Int) {
        snackbar?.dismiss()
        snackbar = HeadacheSnackbar.make(parent, messageResId, HeadacheSnackbar.Type.Success)
                .present()
    }

    fun showSuccess(parent: ViewGroup, message: String) {
        snackbar?.dismiss()
        snackbar = HeadacheSnackbar.make(parent, message, HeadacheSnackbar.Type.Success).present()
    }

    fun showWithAction(
            context: Context,
            parent: ViewGroup,
            @StringRes messageResId: Int,
            @StringRes actionResId: Int,
            onClick: () -> Unit) {

        // This local shadows the property, so this snackbar is neither tracked nor dismissed by
        // the other methods.
        val snackbar = Snackbar.make(parent, messageResId, Snackbar.LENGTH_LONG)
        // The lookup may return null, so the styling steps below are null-safe.
        val snackbarTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        snackbarTextView?.apply {
            applyStyle(R.style.SnackbarContentText, context)
        }
        snackbarTextView?.apply {
            // Allows up to four lines of message text before it is cut off.
            maxLines = MAX_LINES
        }
        snackbar.setActionTextColor(context.resources.getColor(R.color.migraine_logo))
        // Clicking the action runs onClick; the snackbar shows for LENGTH_LONG.
        snackbar.setAction(actionResId) { onClick() }.show()
    }

    companion object {
        private const val MAX_LINES = 4
    }
}
