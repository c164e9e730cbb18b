/*
 * Wraps a material Snackbar, styling its background and text once at construction; make builds it,
 * and present shows it and returns it so the caller can keep it for dismiss.
 */
package com.caldaro.headache.common.view.snackbar

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.google.android.material.snackbar.Snackbar

/**
 * The app's own snackbar: a long material Snackbar coloured by its type, error or success.
 * Nothing is shown until present() is called.
 */
class HeadacheSnackbar private constructor(private val snackbar: Snackbar, type: Type) {

    enum class Type(@ColorRes val backgroundColorResId: Int) {
        Error(R.color.snackbar_error_background),
        Success(R.color.snackbar_success_background)
    }

    init {
        val context = snackbar.context
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, type.backgroundColorResId))
        // If the text view is not found, the text keeps the Snackbar's default style and line
        // limit.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
            applyStyle(R.style.SnackbarContentText, context)
            // Long messages wrap to at most four lines.
            maxLines = MAX_LINES
        }
    }

    fun present(): HeadacheSnackbar {
        snackbar.show()
        return this
    }

    fun dismiss() {
        snackbar.dismiss()
    }

    companion object {
        private const val MAX_LINES = 4

        /**
         * Resolves the string through the parent's context and defers to the text overload; both
         * default to Error.
         */
        fun make(parent: ViewGroup, @StringRes resId: Int, type: Type = Type.Error) =
            make(parent, parent.context.getString(resId), type)

        fun make(parent: ViewGroup, message: String, type: Type = Type.Error) =
            HeadacheSnackbar(Snackbar.make(parent, message, Snackbar.LENGTH_LONG), type)
    }
}
