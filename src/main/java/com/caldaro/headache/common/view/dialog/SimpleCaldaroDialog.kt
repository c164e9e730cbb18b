/*
 * Shows a dialog with an optional image, a title, a subtitle and one or two buttons, all taken
 * from a Config. onCreate inflates the layout and sizes the window, then fills in the image, the
 * texts and the buttons. Each button dismisses the dialog before it calls its optional callback.
 */
package com.caldaro.headache.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import com.caldaro.headache.R
import com.mcxiaoke.koi.ext.onClick

/**
 * Either callback may be null, and then its button only dismisses the dialog.
 */
class SimpleCaldaroDialog(
    context: Context,
    private val config: SimpleCaldaroDialog.Config,
    private val onRightButtonClick: (() -> Unit)? = null,
    private val onLeftButtonClick: (() -> Unit)? = null
) : Dialog(context) {

    /**
     * A null imageResourceId hides the whole image container. A null leftButtonText leaves the
     * left button as the layout defines it.
     */
    data class Config(
        @DrawableRes val imageResourceId: Int?,
        val title: String,
        val subtitle: String,
        val leftButtonText: String? = null,
        val rightButtonText: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_simple_caldaro)

        /**
         * The window fills the screen width and wraps its height. Clearing the background drawable
         * leaves only the layout's own drawing visible.
         */
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(null)
        }

        /**
         * These steps must follow setContentView, because each one looks up views in the inflated
         * layout.
         */
        renderImage()
        renderTitleAndSubtitle()
        renderLeftButton()
        renderRightButton()
    }

    private fun renderImage() {
        if (config.imageResourceId != null) {
            findViewById<ImageView>(R.id.dialogSimpleCaldaroImage).setImageResource(config.imageResourceId)
        } else {
            val view = findViewById<FrameLayout>(R.id.dialogSimpleCaldaroImageContainer)

            view.visibility = View.GONE
        }
    }

    private fun renderTitleAndSubtitle() {
        findViewById<TextView>(R.id.dialogSimpleTitle).text = config.title
        findViewById<TextView>(R.id.dialogSimpleSubtitle).text = config.subtitle
    }


    /**
     * The left button gets its click handler even when it has no text, because only its text and
     * visibility depend on the config.
     */
    private fun renderLeftButton() {
        config.leftButtonText.let {
            renderButton(it, findViewById(R.id.dialogSimpleLeftButton))
        }

        findViewById<AppCompatButton>(R.id.dialogSimpleLeftButton).onClick {
            dismiss()
            onLeftButtonClick?.invoke()
        }
    }

    private fun renderRightButton() {
        renderButton(config.rightButtonText, findViewById(R.id.dialogSimpleRightButton))

        findViewById<AppCompatButton>(R.id.dialogSimpleRightButton).onClick {
            dismiss()
            onRightButtonClick?.invoke()
        }
    }

    /**
     * Only non-null text makes the button visible. With null text, the visibility and text from
     * the layout stay as they are.
     */
    private fun renderButton(text: String?, button: AppCompatButton) {
        text?.let {
            button.visibility = View.VISIBLE
            button.text = it
        }
    }

}
