/*
 * Shows a bottom-sheet dialog with an icon, an optional category, a title, an optional header and
 * a description, all taken from a Configuration. Callers set the content with configure.
 * configureViews copies it into the inflated layout in onCreate and again on every show, and it
 * does nothing until a Configuration exists. After each show the sheet is expanded after a short
 * delay.
 */
package com.caldaro.headache.tracker.view

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.caldaro.headache.R
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.view.activity.drawableWithId
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AdditionalInformationDialog(context: Context, private val onDismissListener: ((DialogInterface?) -> Unit)? = null) : BottomSheetDialog(context) {
    companion object {
        private const val DELAY_TO_EXPAND_BOTTOM_SHEET_IN_MS = 100L
    }

    private lateinit var configuration: Configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        val view = layoutInflater.inflate(R.layout.dialog_question_additional_information, null)

        // The optional Kotlin lambda is wrapped as a DialogInterface listener; when no lambda was
        // given, null is passed and no dismiss listener is set.
        setOnDismissListener(onDismissListener?.let {
            DialogInterface.OnDismissListener { dialog -> it(dialog) }
        })

        setContentView(view)
        configureViews()

        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
        // onCreate runs only on the first show, so this second pass applies a Configuration that
        // was set or replaced after the dialog was created.
        configureViews()
        expandDialog()
    }

    fun configure(configuration: Configuration) {
        this.configuration = configuration
    }

    private fun configureViews() {
        // Reading an unset lateinit property would throw, so an unconfigured dialog keeps the
        // layout's defaults.
        if (!::configuration.isInitialized) { return }

        findViewById<AppCompatImageView>(R.id.iconView)!!.apply {
            setImageUri(Uri.parse(configuration.iconUri))
            background = this@AdditionalInformationDialog.context.drawableWithId(configuration.iconBackgroundDrawableRes)
        }

        // An empty category hides its view instead of showing a blank line.
        if (configuration.category.isNotEmpty()) {
            findViewById<TextView>(R.id.questionTypeView)!!.apply {
                text = configuration.category
            }
        } else {
            findViewById<TextView>(R.id.questionTypeView)!!.apply {
                visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.questionNameView)!!.apply {
            text = configuration.title
        }

        // A null header hides the question view.
        if (configuration.header != null) {
            findViewById<TextView>(R.id.questionView)!!.apply {
                text = configuration.header
            }
        } else {
            findViewById<TextView>(R.id.questionView)!!.apply {
                visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.definitionView)!!.apply {
            text = configuration.description
        }
    }

    private fun expandDialog() {
        // If the sheet container is not found, the dialog stays in its default state and no
        // expansion is posted.
        val behavior = findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it)
        } ?: return

        // Expand a moment after showing so the sheet is laid out first
        Handler().postDelayed({ behavior.state = BottomSheetBehavior.STATE_EXPANDED }, DELAY_TO_EXPAND_BOTTOM_SHEET_IN_MS)
    }

    /**
     * Holds the dialog's content: the icon URI string, the icon background drawable resource, and
     * texts where an empty category or a null header hides that view.
     */
    data class Configuration(
            val iconUri: String,
            val iconBackgroundDrawableRes: Int,
            val category: String,
            val title: String,
            val header: String?,
            val description: String
    )
}
